package app.presenter;

/** Base class of the request holders: each holds the view its callbacks report to. */
public class BasePresenter {
}

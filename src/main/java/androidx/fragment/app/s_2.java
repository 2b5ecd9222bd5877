package androidx.fragment.app;

/** Base class of the request holders: each holds the view its callbacks report to. */
public class s_2 {
}

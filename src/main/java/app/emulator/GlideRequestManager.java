/*
 * RequestManager subclass whose b creates GlideRequestBuilder instances. Its other
 * builder-returning overrides call the superclass and cast the result to that type. Before new
 * default request options are stored, w converts them into LoadOptions.
 */
package app.emulator;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

public final class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, m2.h_2 lifecycle, m2.m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder b(Class resourceClass) {
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public final RequestBuilder f() {
        return (GlideRequestBuilder) super.f();
    }

    @Override
    public final RequestBuilder n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final void w(p2.g newRequestOptions) {
        // Options already of type LoadOptions pass through as they are; any other p2.g is copied
        // into a new LoadOptions through applyOptions before reaching the superclass.
        p2.g options = newRequestOptions instanceof LoadOptions ? (LoadOptions) newRequestOptions : new LoadOptions().applyOptions(newRequestOptions);
        super.w(options);
    }

    @Override
    public final RequestBuilder q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public final RequestBuilder r(File file) {
        return (GlideRequestBuilder) super.r(file);
    }

    @Override
    public final RequestBuilder s(Integer integer) {
        return (GlideRequestBuilder) super.s(integer);
    }

    @Override
    public final RequestBuilder t(String model) {
        return (GlideRequestBuilder) super.t(model);
    }

    @Override
    public final RequestBuilder o() {
        return (GlideRequestBuilder) super.o();
    }
}

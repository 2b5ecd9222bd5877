/*
 * RequestBuilder subclass in which most overrides call the matching superclass method and cast the
 * result back to GlideRequestBuilder, so chained calls keep this type. GlideRequestManager.b
 * creates its instances. A few overrides differ: j sets a flag itself, a routes to C_2, x routes
 * to y, and J, L and M route to N. Every override returns this type through an unchecked cast.
 */
package app.emulator;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

/**
 * TranscodeType is not passed to the raw RequestBuilder supertype, so it only gives callers a
 * typed view; the casts below are not checked against it.
 */
public final class GlideRequestBuilder<TranscodeType> extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public final p2.a_2 d_4() {
        // d_4 goes through the typed clone above instead of the superclass's own d_4.
        return this.clone();
    }

    @Override
    public final p2.a_2 A() {
        return (GlideRequestBuilder<TranscodeType>) super.A();
    }

    @Override
    public final RequestBuilder B(p2.f_2 requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.B(requestListener);
    }

    @Override
    public final RequestBuilder C_2(p2.a_2 requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.C_2(requestOptions);
    }

    @Override
    public final p2.a_2 a(p2.a_2 requestOptions) {
        // Calls the superclass's C_2, not its a, so a and C_2 apply options the same way.
        return (GlideRequestBuilder<TranscodeType>) super.C_2(requestOptions);
    }

    @Override
    public final p2.a_2 e(Class resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.e(resourceClass);
    }

    @Override
    public final p2.a_2 f(z1.l diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(diskCacheStrategy);
    }

    @Override
    public final p2.a_2 g(g2.l downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(downsampleStrategy);
    }

    @Override
    public final p2.a_2 h(int decodeFormat) {
        return (GlideRequestBuilder<TranscodeType>) super.h(decodeFormat);
    }

    @Override
    public final p2.a_2 j() {
        // Unlike the other overrides, j does not call the superclass: it sets the inherited flag v
        // and returns this same builder, not a copy.
        v = true;
        return this;
    }

    @Override
    public final p2.a_2 k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public final p2.a_2 l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public final p2.a_2 m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    public final p2.a_2 o(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.o(overrideWidth, overrideHeight);
    }

    @Override
    public final p2.a_2 p(int placeholderResourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.p(placeholderResourceId);
    }

    @Override
    public final p2.a_2 q() {
        return (GlideRequestBuilder<TranscodeType>) super.q();
    }

    @Override
    public final p2.a_2 s(x1.h_2 option, Object y) {
        return (GlideRequestBuilder<TranscodeType>) super.s(option, y);
    }

    @Override
    public final p2.a_2 t(x1.f_2 transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.t(transformation);
    }

    @Override
    public final p2.a_2 u() {
        return (GlideRequestBuilder<TranscodeType>) super.u();
    }

    @Override
    public final p2.a_2 x(x1.m_2 transformation) {
        // x forwards the transformation to y with true as the second argument.
        return (GlideRequestBuilder<TranscodeType>) y(transformation, true);
    }

    @Override
    public final RequestBuilder J(File model) {
        // J, L and M all pass their model to N, whatever its type; only K calls its superclass
        // counterpart.
        return (GlideRequestBuilder<TranscodeType>) N(model);
    }

    @Override
    public final RequestBuilder L(Object model) {
        return (GlideRequestBuilder<TranscodeType>) N(model);
    }

    @Override
    public final RequestBuilder M(String model) {
        return (GlideRequestBuilder<TranscodeType>) N(model);
    }

    @Override
    public final RequestBuilder K(Integer model) {
        return (GlideRequestBuilder<TranscodeType>) super.K(model);
    }
}

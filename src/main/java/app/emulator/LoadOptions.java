/*
 * Subclasses g and overrides its option-building methods so that each returns the same calls cast
 * to LoadOptions. A caller chaining these methods therefore keeps the LoadOptions type instead of
 * falling back to a_2. Most overrides only delegate to super. j and x carry their own logic.
 */
package app.emulator;

import p2.a_2;
import p2.g;
import app.codec.f_2;
import app.codec.h_2;
import app.codec.m_2;

public final class LoadOptions extends g {
    @Override
    public final a_2 A() {
        // Each cast relies on the superclass returning a LoadOptions, normally this instance, and
        // throws ClassCastException otherwise.
        return (LoadOptions) super.A();
    }

    /**
     * Gives a LoadOptions return type to the same call that a(a_2) makes.
     */
    public final LoadOptions applyOptions(a_2<?> options) {
        return (LoadOptions) super.a(options);
    }

    @Override
    public final a_2 a(a_2 options) {
        return (LoadOptions) super.a(options);
    }

    @Override
    public final a_2 b() {
        return (LoadOptions) super.b();
    }

    @Override
    public final a_2 c() {
        return (LoadOptions) super.c();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone goes through d_4 instead of Object.clone, so copying follows the superclass's own
        // copy logic.
        return (LoadOptions) super.d_4();
    }

    @Override
    public final a_2 d_4() {
        return (LoadOptions) super.d_4();
    }

    @Override
    public final a_2 e(Class cls) {
        return (LoadOptions) super.e(cls);
    }

    @Override
    public final a_2 f(z1.l setting) {
        return (LoadOptions) super.f(setting);
    }

    @Override
    public final a_2 g(g2.l setting) {
        return (LoadOptions) super.g(setting);
    }

    @Override
    public final a_2 h(int value) {
        return (LoadOptions) super.h(value);
    }

    @Override
    public final a_2 j() {
        // Sets the inherited flag v directly and returns this, without calling the superclass
        // version.
        this.v = true;
        return this;
    }

    @Override
    public final a_2 k() {
        return (LoadOptions) super.k();
    }

    @Override
    public final a_2 l() {
        return (LoadOptions) super.l();
    }

    @Override
    public final a_2 m() {
        return (LoadOptions) super.m();
    }

    @Override
    public final a_2 o(int first, int second) {
        return (LoadOptions) super.o(first, second);
    }

    @Override
    public final a_2 p(int value) {
        return (LoadOptions) super.p(value);
    }

    @Override
    public final a_2 q() {
        return (LoadOptions) super.q();
    }

    @Override
    public final a_2 s(h_2 option, Object value) {
        return (LoadOptions) super.s(option, value);
    }

    @Override
    public final a_2 t(f_2 value) {
        return (LoadOptions) super.t(value);
    }

    @Override
    public final a_2 u() {
        return (LoadOptions) super.u();
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final a_2 z(m_2... transformations) {
        return (LoadOptions) super.z(transformations);
    }

    @Override
    public final a_2 x(m_2 transformation) {
        // Delegates to the two-argument y with true as the second argument, instead of to super.x.
        return (LoadOptions) y(transformation, true);
    }
}

/*
 * Holds an int selector and serves two purposes. configure fills a pa.a_2 registry by pairing
 * message classes with the objects that encode them, and apply hands its argument back cast to
 * byte[]. Three preset objects carry the values 1, 2 and 3, while a lazily created shared object
 * carries 0. configure reads no instance state, so every instance registers the same table; only
 * apply looks at value.
 */
package app.util;

public final class ProtoVersion implements r5.e_2 {

    /**
     * None of these presets is the object that ensureInstance stores.
     */
    public static final ProtoVersion VERSION_ONE = new ProtoVersion(1);
    public static final ProtoVersion VERSION_TWO = new ProtoVersion(2);
    public static final ProtoVersion VERSION_THREE = new ProtoVersion(3);

    /**
     * Null until ensureInstance first runs; being public and non-final, it can be read elsewhere
     * before then and seen as null.
     */
    public static ProtoVersion instance;

    /**
     * Read only by the switch in apply.
     */
    public final int value;

    public ProtoVersion(final int value) {
        this.value = value;
    }

    /**
     * Synchronized on the class, so concurrent first callers create a single object; later calls
     * find it set and do nothing. The stored object has value 0, which apply routes to its default
     * branch.
     */
    public static synchronized void ensureInstance() {
        if (ProtoVersion.instance == null) {
            ProtoVersion.instance = new ProtoVersion(0);
        }
    }

    // Registers the encoder used for each message type.
    public void configure(final pa.a_2 encoderConfig) {

        // Each call passes a message class and its encoder to the registry. Most encoders are
        // static a fields; the few from this package are INSTANCE singletons.
        encoderConfig.f(t7_2.class, y3_2.a);
        encoderConfig.f(m9_2.class, z5_2.a);
        encoderConfig.f(u7_2.class, z3_2.a);
        encoderConfig.f(x7_2.class, b4_2.a);
        encoderConfig.f(v7_2.class, a4_2.a);
        encoderConfig.f(w7_2.class, c4_2.a);
        encoderConfig.f(b7_2.class, g3_2.a);
        encoderConfig.f(a7_2.class, f3_2.a);
        encoderConfig.f(k7_2.class, r3_2.a);
        encoderConfig.f(i9_2.class, q5_2.a);
        encoderConfig.f(z6_2.class, e3_2.a);
        encoderConfig.f(y6_2.class, d3_2.a);
        // Reading ConstantsMapperC.INSTANCE loads that class, so its a_2 initializer chain runs
        // the first time configure reaches this line, as do those of ConstantsMapperD, B and A
        // further down.
        encoderConfig.f(g8_2.class, ConstantsMapperC.INSTANCE);
        encoderConfig.f(ea_2.class, m3_2.a);
        encoderConfig.f(i7_2.class, o3.a);
        encoderConfig.f(g7_2.class, l3_2.a);
        encoderConfig.f(h8_2.class, o4_2.a);
        encoderConfig.f(f9_2.class, ConstantsMapperD.INSTANCE);
        encoderConfig.f(g9_2.class, o5_2.a);
        encoderConfig.f(e9_2.class, m5_2.a);
        encoderConfig.f(b8_2.class, i4_2.a);
        encoderConfig.f(da_2.class, m2_2.a);
        encoderConfig.f(c8_2.class, j4_2.a);
        encoderConfig.f(i8_2.class, p4_2.a);
        encoderConfig.f(l8_2.class, t4.a);
        encoderConfig.f(k8_2.class, s4_2.a);
        encoderConfig.f(j8_2.class, r4_2.a);
        encoderConfig.f(q8_2.class, y4_2.a);
        encoderConfig.f(r8_2.class, z4_2.a);
        encoderConfig.f(t8_2.class, b5_2.a);
        encoderConfig.f(s8_2.class, a5_2.a);
        encoderConfig.f(a8_2.class, h4_2.a);
        encoderConfig.f(u8_2.class, c5_2.a);
        encoderConfig.f(v8_2.class, d5_2.a);
        encoderConfig.f(w8_2.class, e5_2.a);
        encoderConfig.f(x8_2.class, f5_2.a);
        encoderConfig.f(d9_2.class, k5_2.a);
        encoderConfig.f(c9_2.class, l5_2.a);
        encoderConfig.f(p8_2.class, u4_2.a);
        encoderConfig.f(o7.class, w3_2.a);
        encoderConfig.f(n8_2.class, w4_2.a);
        encoderConfig.f(m8_2.class, v4_2.a);
        encoderConfig.f(o8_2.class, x4_2.a);
        encoderConfig.f(h9_2.class, p5_2.a);
        encoderConfig.f(q9_2.class, d6_2.a);
        encoderConfig.f(m6_2.class, s2_2.a);
        encoderConfig.f(k6_2.class, q2_2.a);
        encoderConfig.f(j6_2.class, p2_2.a);
        encoderConfig.f(l6_2.class, r2_2.a);
        encoderConfig.f(o6_2.class, u2_2.a);
        // SegmenterFactory serves here only as a key class; nothing in this call invokes
        // createSegmenter.
        encoderConfig.f(SegmenterFactory.class, t2_2.a);
        encoderConfig.f(p6_2.class, v2_2.a);
        encoderConfig.f(q6_2.class, w2_2.a);
        encoderConfig.f(s6_2.class, x2_2.a);
        encoderConfig.f(t6_2.class, y2_2.a);
        encoderConfig.f(u6_2.class, z2_2.a);
        encoderConfig.f(h1_2.class, i2.a);
        encoderConfig.f(j1_2.class, k2_2.a);
        encoderConfig.f(i1_2.class, j2_2.a);
        encoderConfig.f(m7_2.class, u3_2.a);
        encoderConfig.f(c7_2.class, h3_2.a);
        encoderConfig.f(m0_2.class, l1_2.a);
        encoderConfig.f(l0_2.class, m1_2.a);
        encoderConfig.f(e7_2.class, j3_2.a);
        encoderConfig.f(o0_2.class, o1_2.a);
        // ByteConverter, an abstract utility class, likewise appears only as a key paired with
        // p1_2.a.
        encoderConfig.f(ByteConverter.class, p1_2.a);
        encoderConfig.f(v0_2.class, u1_2.a);
        encoderConfig.f(u0_2.class, v1_2.a);
        encoderConfig.f(q0.class, q1_2.a);
        encoderConfig.f(p0_2.class, r1_2.a);
        encoderConfig.f(x0_2.class, w1_2.a);
        encoderConfig.f(w0_2.class, x1_2.a);
        encoderConfig.f(z0_2.class, y1_2.a);
        encoderConfig.f(y0_2.class, z1_2.a);
        encoderConfig.f(g1_2.class, g2_2.a);
        encoderConfig.f(f1_2.class, h2_2.a);
        encoderConfig.f(b1_2.class, a2_2.a);
        encoderConfig.f(a1_2.class, b2_2.a);
        // The one key written with its package; the simple names around it resolve in app.util,
        // since this file has no imports.
        encoderConfig.f(wa.b_2.class, c2_2.a);
        encoderConfig.f(c1_2.class, d2_2.a);
        encoderConfig.f(y9_2.class, u5_2.a);
        encoderConfig.f(r9_2.class, i3_2.a);
        encoderConfig.f(v9_2.class, g4_2.a);
        encoderConfig.f(u9_2.class, f4_2.a);
        // Pairs s9_2 with the singleton whose initializer chain runs up to 7.
        encoderConfig.f(s9_2.class, ConstantsMapperB.INSTANCE);
        encoderConfig.f(x9_2.class, t5_2.a);
        encoderConfig.f(w9_2.class, s5_2.a);
        encoderConfig.f(z9_2.class, v5_2.a);
        encoderConfig.f(t9_2.class, s3_2.a);
        encoderConfig.f(ca_2.class, f6_2.a);
        encoderConfig.f(ba_2.class, g6_2.a);
        encoderConfig.f(aa_2.class, e6_2.a);
        encoderConfig.f(j9_2.class, w5_2.a);
        encoderConfig.f(l7_2.class, t3_2.a);
        encoderConfig.f(p7.class, x3_2.a);
        // The last of the four package singletons registered here.
        encoderConfig.f(i6_2.class, ConstantsMapperA.INSTANCE);
        encoderConfig.f(j7_2.class, q3_2.a);
        encoderConfig.f(n7_2.class, v3_2.a);
        encoderConfig.f(f7_2.class, k3_2.a);
        encoderConfig.f(z7_2.class, e4_2.a);
        encoderConfig.f(y7_2.class, d4_2.a);
        encoderConfig.f(k0_2.class, k1_2.a);
        encoderConfig.f(n9_2.class, a6_2.a);
        encoderConfig.f(p9.class, c6_2.a);
        encoderConfig.f(o9_2.class, b6_2.a);
        encoderConfig.f(h6_2.class, l2_2.a);
        encoderConfig.f(x6_2.class, c3_2.a);
        encoderConfig.f(w6_2.class, b3_2.a);
        encoderConfig.f(v6.class, a3_2.a);
        encoderConfig.f(d8_2.class, k4_2.a);
        encoderConfig.f(f8_2.class, m4_2.a);
        encoderConfig.f(e8_2.class, l4_2.a);
        encoderConfig.f(t0_2.class, s1.a);
        encoderConfig.f(s0.class, t1_2.a);
        encoderConfig.f(y8_2.class, g5_2.a);
        encoderConfig.f(b9_2.class, j5_2.a);
        encoderConfig.f(z8_2.class, h5.a);
        encoderConfig.f(a9_2.class, i5_2.a);
        encoderConfig.f(e1_2.class, e2_2.a);
        encoderConfig.f(d1_2.class, f2_2.a);
        encoderConfig.f(l9_2.class, y5.a);
        // configure returns nothing, so callers see its effect only through the pa.a_2 object they
        // passed in.
        encoderConfig.f(k9_2.class, x5_2.a);
    }

    // Every variant passes the payload through as a byte array.
    @Override
    public Object apply(Object obj) {
        // Value 2 and every other value, including the 0 of the shared instance, perform the same
        // cast: a null obj comes back as null, and anything that is not a byte[] throws
        // ClassCastException.
        switch (value) {
            case 2:
                return (byte[]) obj;
            default:
                return (byte[]) obj;
        }
    }
}

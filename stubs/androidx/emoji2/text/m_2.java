// Stand-in for a relocated copy of emoji2's font request config: the font request (a).
package androidx.emoji2.text;

public class m_2 {
    public final Object a;

    public m_2(Object fontRequest) {
        this.a = fontRequest;
    }
}

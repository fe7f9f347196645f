// Stand-in for an ML Kit options builder under its relocated short name: a kind and the value it holds (b).
package j6;

public final class m_2 implements org.telegram.messenger.ya_2 {
    public final int kind;
    public Object b;

    public m_2(int kind) {
        this.kind = kind;
    }
}

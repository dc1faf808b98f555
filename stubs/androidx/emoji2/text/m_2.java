// Stand-in for androidx.emoji2 EmojiCompat (obfuscated: j = instance, a() = get(), c() = load()); never configured here.
package androidx.emoji2.text;

public class m_2 {
    public static m_2 j;

    public static m_2 a() {
        return j;
    }

    public void c() {
    }
}

// Stands for emoji2's androidx.emoji2.text.MetadataRepo.Node (a node of the emoji trie): b = the emoji
// reached at this node (TypefaceEmojiRasterizer), whose c() = getMetadataItem().
package h0;

import J5.f_2;

public class p_2 {
    public Emoji b;

    /** TypefaceEmojiRasterizer: one emoji of the metadata. */
    public static class Emoji {
        public final f_2 item;

        public Emoji(f_2 item) {
            this.item = item;
        }

        public final f_2 c() {
            return this.item;
        }
    }
}

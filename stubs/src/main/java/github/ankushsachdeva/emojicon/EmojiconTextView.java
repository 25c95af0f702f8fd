// Stand-in for the emojicon library class EmojiconTextView: the library is not served here;
// this is a plain TextView, so emoji text simply shows as text.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that shows emoji text as plain text. */
public class EmojiconTextView extends TextView {
    public EmojiconTextView(Context context) {
        super(context);
    }

    /**
     * The emojiconSize attribute is not read here, unlike the library, which sizes its emoji
     * images from it.
     */
    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * TextView that switches to a custom typeface from the app's assets, but only when it is inflated
 * with XML attributes; the constructor that takes only a context keeps the default font.
 */
package htas.musicplayer.myphoto.MitUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import htas.musicplayer.myphoto.R;

public class AdsTextFont extends AppCompatTextView{

    public AdsTextFont(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        setupFont(attrs);
    }
    public AdsTextFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFont(attrs);
    }
    public AdsTextFont(Context context) {
        super(context);
        setupFont(null);
    }
    private void setupFont(AttributeSet attrs) {
        // attrs is null only through the single-argument constructor, which therefore leaves the
        // typeface unchanged.
        if(attrs!=null)
        {
            TypedArray attributeArray = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.MyTextView);
            String fontName = "Typo Quik Bold_Demo.otf";
            // createFromAsset loads the font file again for every view instance and throws if the
            // asset is missing.
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(),fontName);
            setTypeface(myTypeface);
            attributeArray.recycle();
        }
    }
}

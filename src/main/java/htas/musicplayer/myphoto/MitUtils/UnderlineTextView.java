/*
 * TextView that, when inflated with XML attributes, applies a custom typeface from the assets and
 * underlines its current text. A view built from code keeps the default font and gets no
 * underline.
 */
package htas.musicplayer.myphoto.MitUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import htas.musicplayer.myphoto.R;

public class UnderlineTextView extends TextView
{

    public UnderlineTextView(Context context, AttributeSet attrs, int style) {
        super(context,attrs,style);
        setupFont(attrs);
    }
    public UnderlineTextView(Context context) {
        super(context);
        setupFont(null);
    }
    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFont(attrs);
    }

    private void setupFont(AttributeSet attrs) {
        if(attrs!=null)
        {
            TypedArray attributeArray = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.MyTextView);
            String fontName = "Typo Quik Bold_Demo.otf";
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(),fontName);
            setTypeface(myTypeface);

            // Runs after the superclass constructor has set the XML text, so the underline covers
            // the text present at inflation; text set later with setText is not underlined.
            applyUnderline();
            attributeArray.recycle();
        }
    }

    private void applyUnderline(){
        // Wraps the current text in a SpannableString so a span can be attached without changing
        // the characters.
        SpannableString spannableString = new SpannableString(getText());
        // The span covers the whole text, from 0 to its length, with no flags; empty text gets an
        // empty span and shows no underline.
        spannableString.setSpan(new UnderlineSpan(), 0,spannableString.length(), 0);
        setText(spannableString);

    }
}

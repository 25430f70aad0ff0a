/*
 * Collects the content, target view, spans and listener through chained setters and applies them
 * all in build. build reads content and textView directly, so both must be set before it runs.
 * Spans are applied in the order they were added.
 */
package text;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import listener.LinkClickListener;
import span.ColorSpan;

/**
 * Sets content on textView with every occurrence of each span's text coloured and clickable; a
 * tap hands that text to clickListener.
 */
public final class LinkTextBuilder {
    public String content;
    public TextView textView;
    public Context context;
    public final List<ColorSpan> spans = new ArrayList<>();
    public LinkClickListener clickListener;

    public LinkTextBuilder() {
    }

    public LinkTextBuilder(TextView textView, String content) {
        this.textView = textView;
        this.content = content;
    }

    public final LinkTextBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public final LinkTextBuilder setTextView(TextView textView) {
        this.textView = textView;
        return this;
    }

    public final LinkTextBuilder addSpan(ColorSpan span) {
        spans.add(span);
        return this;
    }

    public final LinkTextBuilder setListener(LinkClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public final void build() {
        SpannableString text = new SpannableString(content);
        for (ColorSpan span : spans) {
            // Each search resumes at the end of the previous match, so matches of one span never
            // overlap: in "aaaa" the span text "aa" marks 0 to 2 and then 2 to 4. An empty span
            // text stops the loop at once.
            for (int start = content.indexOf(span.text); start >= 0 && !span.text.isEmpty(); start = content.indexOf(span.text, start + span.text.length())) {
                int end = start + span.text.length();
                text.setSpan(new ForegroundColorSpan(span.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // updateDrawState replaces ClickableSpan's default link styling, keeping the
                // span's colour and dropping the underline.
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The listener field is read at tap time, so a listener set after build
                        // still gets the taps.
                        if (clickListener != null) {
                            clickListener.onLinkClick(span.text);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        paint.setColor(span.color);
                        paint.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the tint that would otherwise show on a tapped link.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}

package text;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import span.ColorSpan;

@RunWith(RobolectricTestRunner.class)
public class LinkTextBuilderTest {

    @Test
    public void tapOnEachHighlightReachesTheListenerWithItsText() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        List<String> taps = new ArrayList<>();
        new LinkTextBuilder(view, "请阅读《用户协议》和《隐私政策》")
                .addSpan(new ColorSpan("《用户协议》", 0xffff0000))
                .addSpan(new ColorSpan("《隐私政策》", 0xffff0000))
                .setListener(taps::add)
                .build();

        Spanned text = (Spanned) view.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(view);
        }
        assertEquals(List.of("《用户协议》", "《隐私政策》"), taps);
    }
}

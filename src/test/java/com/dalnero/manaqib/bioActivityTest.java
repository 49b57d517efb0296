/*
 * Checks the about screen's text as laid out. Splitting on blank lines must give five paragraphs
 * with the expected opening and closing words. The first occurrence of "Aplikasi tersebut" must
 * begin a line, which shows that the break before it took effect in layout.
 */
package com.dalnero.manaqib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class bioActivityTest {

    @Test
    public void aboutScreenShowsItsTextWithParagraphBreaks() {
        bioActivity about = Robolectric.buildActivity(bioActivity.class).setup().get();
        TextView text = about.findViewById(R.id.bio_text_view);
        Layout shown = text.getLayout();

        String[] paragraphs = shown.getText().toString().split("\n\n");
        assertEquals(5, paragraphs.length);
        assertTrue(paragraphs[0].startsWith("Kitab Jawahirul Ma'ani"));
        assertTrue(paragraphs[4].endsWith("sekian terimakasih."));
        int second = shown.getText().toString().indexOf("Aplikasi tersebut");
        assertEquals(second, shown.getLineStart(shown.getLineForOffset(second)));
    }
}

/*
 * Shows a fixed block of Indonesian text about the book and the app in the bio layout, set once
 * into a single TextView with no other logic.
 */
package com.dalnero.manaqib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class bioActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bio);

        // bio_text_view must exist in R.layout.bio, or setText below throws on a null view.
        TextView bioTextView = findViewById(R.id.bio_text_view);
        // Paragraphs are separated by the blank lines that \n\n produces, and the lines starting
        // with an asterisk appear as a plain text list, since the TextView adds no formatting of
        // its own; wording changes are made directly in this literal.
        String bioText = "Kitab Jawahirul Ma'ani adalah manaqib (riwayat hidup yang menceritakan tentang Sulthonul Auliya Syekh Abdul Qodir Al Jilani). Mulai dari kelahirannya, perjalanan beliau menuntut ilmu, karomah - karomahnya sampai pada wafatnya. Di tahrir dan diamalkan oleh KH. Ahmad Jauhari Umar.\n\n" +
                "Aplikasi tersebut dibuat dengan tujuan mempermudah bagi seorang yang mendawamkan membaca \"Manaqib Jawahirul Ma'ani\".\n\n" +
                "Dan disarankan mendownload app tersebut ketika sudah memiliki kitab asli cetakan dari \"YAYASAN PONDOK PESANTREN DARUSSALAM TEGALREJO\" baik dari beli langsung di pondok tersebut atau dari orang lain.\n\n" +
                "Karena memiliki kitab tersebut berarti sudah dapat ijazah dari pentahrir (K.H. Ahmad Jauhari Umar) seperti yang tertera di muqoddimah kitab tersebut. Juga bila anda membeli kitab tersebut walaupun hanya dengan sedikit uang dapat membantu kemakmuran Yayasan Pondok meliputi:\n" +
                "* Ponpes\n" +
                "* Panti Asuhan\n" +
                "* Panti Duafa\n" +
                "* Dsb.\n\n" +
                "Atas perhatiannya bila ada salah dalam kata mohon ma'af, sekian terimakasih.";

        // Set the text to the TextView
        bioTextView.setText(bioText);
    }
}

package g7;

import android.util.Log;

import androidx.activity.h_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import ads.core.ri;

// Kelas a_2 digunakan untuk membuat dan mengirim permintaan HTTP GET.
// Kelas ini membangun URL dengan parameter, menambahkan header,
// dan mengirim permintaan untuk mengambil data dari server.
public final class a_2 {
    // `a`: Sebuah String yang mewakili URL dasar tempat permintaan akan dikirim.
    // `b`: Sebuah Map untuk menyimpan parameter yang akan ditambahkan ke URL.
    // `c`: Sebuah HashMap untuk menyimpan header HTTP permintaan.
    public final String a;
    /**
     * The caller's map is kept by reference, not copied, so entries changed after construction
     * show up in the next URL built by b().
     */
    public final Map<String, String> b;
    public final HashMap c;

    /**
     * Konstruktor dari a_2.
     * Digunakan untuk menginisialisasi objek dengan URL dan parameter awal.
     * @param url Alamat URL dasar untuk permintaan HTTP.
     * @param params Parameter awal untuk dimasukkan ke dalam URL.
     */
    public a_2(String url, HashMap params) {
        this.a = url; // Menyimpan URL dasar.
        this.b = params; // Menyimpan parameter awal.
        // Starts empty. Headers put into c take effect only when b() is later called.
        this.c = new HashMap(); // Menginisialisasi HashMap untuk menyimpan header.
    }

    /**
     * Metode `b` melakukan permintaan HTTP GET dan mengembalikan respons server.
     * @return Objek `ri` yang berisi string respons dan kode status HTTP.
     * @throws IOException jika terjadi masalah I/O.
     */
    public final ri b() throws IOException {
        HttpsURLConnection connection = null; // Variabel untuk koneksi HTTPS.
        InputStream stream = null; // Variabel untuk aliran input (untuk membaca respons).
        int responseCode; // Variabel untuk menyimpan kode status HTTP.
        String body; // Variabel untuk menyimpan seluruh body respons server.
        // connection and stream start as null so the finally block can tell how far setup got
        // before a failure.
        try {
            // Langkah 1: Menggabungkan URL dasar dengan parameter.
            final String fullUrl = a(this.a, this.b);
            // Mencatat URL yang lengkap untuk debugging.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                // Logged only when the Crashlytics tag allows verbose level (2). The logged URL
                // includes the encoded query values.
                Log.v("FirebaseCrashlytics", "GET Request URL: " + fullUrl, null);
            }

            // Langkah 2: Membuat dan Mengkonfigurasi Koneksi HTTPS
            connection = (HttpsURLConnection) new URL(fullUrl).openConnection();
            // Both limits are 10000 ms, so a stalled connect or read fails after 10 seconds each.
            connection.setReadTimeout(10000); // Batas waktu membaca data.
            connection.setConnectTimeout(10000); // Batas waktu koneksi.
            connection.setRequestMethod("GET"); // Menetapkan metode HTTP ke GET.

            // Menambahkan header-header kustom ke permintaan.
            for (Map.Entry header : (Set<Map.Entry>) this.c.entrySet()) {
                connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }

            // Request properties must be set before connect(); adding them afterwards throws
            // IllegalStateException.
            connection.connect(); // Memulai koneksi.
            // Mendapatkan kode status HTTP dari respons.
            responseCode = connection.getResponseCode();
            // Mendapatkan aliran input untuk membaca data dari server.
            stream = connection.getInputStream();
            // For error statuses HttpURLConnection's getInputStream throws, so the IOException
            // propagates and no ri is returned even though responseCode was already read.
            if (stream != null) {
                // Langkah 3: Membaca Data Respons
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                char[] buffer = new char[8192]; // Buffer untuk membaca data.
                StringBuilder builder = new StringBuilder();
                while (true) {
                    // Each read returns at most 8192 chars, or -1 at end of stream. A 20000-char
                    // body takes at least three reads.
                    int read = reader.read(buffer);
                    if (read == -1) { // Jika sudah tidak ada lagi data untuk dibaca.
                        break;
                    }

                    // Only the first read chars are appended, because the rest of the buffer still
                    // holds data from earlier reads.
                    builder.append(buffer, 0, read);
                }

                body = builder.toString(); // Menyimpan semua data sebagai String.
            } else {
                body = null; // Jika aliran input null, set body respons ke null.
            }
        } finally {
            // Langkah 4: Menutup Koneksi
            // Bagian `finally` ini akan selalu dieksekusi, baik ada error maupun tidak.
            if (stream != null) {
                // The stream is closed before disconnect(). An IOException from close() propagates
                // out of b().
                stream.close(); // Menutup aliran input.
            }
            if (connection != null) {
                connection.disconnect(); // Memutus koneksi.
            }
        }
        // body is null when no input stream was returned.
        return new ri(body, responseCode); // Mengembalikan objek `ri` berisi hasil.
    }

    /**
     * Method statis `a` ini digunakan untuk membangun URL dengan parameter query.
     * @param url URL dasar.
     * @param params Parameter yang akan ditambahkan.
     * @return URL lengkap dengan parameter.
     * @throws UnsupportedEncodingException Jika encoding UTF-8 tidak didukung.
     */
    public static String a(String url, Map params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder(); // Menggunakan StringBuilder untuk efisiensi.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        // Precondition: params has at least one entry. next() on an empty map throws
        // NoSuchElementException.
        Map.Entry<String, String> entry = iterator.next();
        // Keys are appended as given. Only values go through URLEncoder.
        builder.append(entry.getKey()).append("=");

        // Menangani nilai null.
        builder.append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "UTF-8"));

        // Parameter order follows the map's iteration order, which HashMap does not fix.
        while (iterator.hasNext()) { // Jika masih ada parameter lain.
            entry = iterator.next();
            builder.append("&").append(entry.getKey()).append("=");

            // Menangani nilai null lagi.
            if (entry.getValue() == null) {
                // A null value still yields "key=". For example, {a=null, b="x y"} gives
                // "a=&b=x+y", since URLEncoder turns a space into '+'.
                builder.append("");
            } else {
                builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }

        // Logika untuk menambahkan tanda '?' atau '&' sebelum parameter.
        String query = builder.toString();
        if (query.isEmpty()) { // Jika tidak ada parameter, kembalikan URL asli.
            return url;
        }

        if (url.contains("?")) { // Jika URL sudah memiliki parameter.
            if (!url.endsWith("&")) {
                query = h_2.g("&", query); // Tambahkan '&' jika belum ada.
            }

            return h_2.g(url, query); // Gabungkan URL dengan parameter tambahan.
        } else {
            return h_2.h(url, "?", query); // Jika belum ada parameter, tambahkan '?'.
        }
    }
}

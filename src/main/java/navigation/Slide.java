package navigation;

// Class Slide adalah model data yang sangat sederhana.
// Tujuannya adalah untuk merepresentasikan sebuah "slide" atau gambar yang akan ditampilkan.
public final class Slide {
    // `imageResId`: Variabel integer yang menyimpan ID sumber daya gambar.
    // Ini adalah cara Android menyimpan dan merujuk ke gambar yang ada di folder drawable.
    public final int imageResId;

    /**
     * Konstruktor dari Slide.
     * Digunakan untuk menginisialisasi objek Slide dengan ID gambar.
     * @param imageResId ID gambar dari sumber daya (R.drawable.gambar_anda).
     */
    public Slide(int imageResId) {
        // The id cannot change after construction. SlideAdapter passes it straight to
        // setImageResource, so it must name a drawable resource.
        this.imageResId = imageResId; // Menyimpan ID gambar.
    }
}

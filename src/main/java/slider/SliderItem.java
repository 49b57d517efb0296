package slider;

// Class SliderItem adalah model data yang sangat sederhana.
// Tujuannya adalah untuk merepresentasikan sebuah "slide" atau gambar yang akan ditampilkan.
public final class SliderItem {
    // `imageResId`: Variabel integer yang menyimpan ID sumber daya gambar.
    // Ini adalah cara Android menyimpan dan merujuk ke gambar yang ada di folder drawable.
    public final int imageResId;

    /**
     * Konstruktor dari SliderItem.
     * Digunakan untuk menginisialisasi objek SliderItem dengan ID gambar.
     * @param imageResId ID gambar dari sumber daya (R.drawable.gambar_anda).
     */
    public SliderItem(int imageResId) {
        // The id cannot change after construction. SliderAdapter passes it straight to
        // setImageResource, so it must name a drawable resource.
        this.imageResId = imageResId; // Menyimpan ID gambar.
    }
}

package navigation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalnero.manaqib.R;

import java.util.ArrayList;
import java.util.List;

// Class SlideAdapter adalah adaptor untuk RecyclerView yang akan menampilkan daftar gambar-gambar (slide).
// Class ini menghubungkan data (daftar slide) dengan UI (gambar di layar).
public final class SlideAdapter extends RecyclerView.d_2 {
    // `items`: Sebuah List yang menyimpan daftar objek `Slide`.
    // Setiap objek `Slide` berisi ID sumber daya gambar.
    public final List<Slide> items;

    /**
     * Konstruktor dari SlideAdapter.
     * @param items Daftar slide yang akan ditampilkan.
     */
    public SlideAdapter(ArrayList items) {
        // The list is kept by reference, not copied, so a() and c() always read its current
        // contents.
        this.items = items; // Menginisialisasi daftar item.
    }

    /**
     * Metode `c` dipanggil oleh RecyclerView untuk menetapkan data pada sebuah item.
     * @param holder ViewHolder yang berisi referensi ke tampilan item.
     * @param position Posisi item dalam daftar.
     */
    @Override
    public final void c(RecyclerView.a0_2 holder, int position) {
        // Mengonversi a0_2 yang generik menjadi SlideViewHolder yang spesifik.
        SlideViewHolder viewHolder = (SlideViewHolder) holder;
        // position must lie in 0 to items.size() - 1. Otherwise get throws
        // IndexOutOfBoundsException.
        Slide slide = items.get(position);

        // Mengambil konteks dari ImageView dan mengatur gambar sumber daya.
        viewHolder.image.getContext();
        // Every bind sets the image again, so a recycled holder never keeps the previous slide's
        // picture.
        viewHolder.image.setImageResource(slide.imageResId);
    }

    /**
     * Metode `a` mengembalikan jumlah total item dalam daftar.
     * @return Jumlah item.
     */
    @Override
    public final int a() {
        // This count fixes the valid positions for c. An empty list means c is never needed.
        return items.size(); // Mengembalikan ukuran dari daftar `items`.
    }

    /**
     * Metode `d` dipanggil saat RecyclerView membutuhkan ViewHolder baru untuk item.
     * @param parent RecyclerView tempat ViewHolder ini akan ditambahkan.
     * @return Sebuah instance baru dari SlideViewHolder.
     */
    @Override
    public final RecyclerView.a0_2 d(RecyclerView parent) {
        // Membuat tampilan dari layout `slide_item_container`.
        // Layout ini berisi RoundedImageView untuk menampilkan gambar slide.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_item_container, parent, false);

        // Mengembalikan instance baru dari SlideViewHolder dengan tampilan yang baru dibuat.
        return new SlideViewHolder(itemView);
    }

    /**
     * Class statis `SlideViewHolder` menyimpan referensi langsung ke tampilan (View) di dalam sebuah item,
     * sehingga tidak perlu dipanggil `findViewById()` berulang kali.
     */
    public static final class SlideViewHolder extends RecyclerView.a0_2 {
        // `image`: Instance dari RoundedImageView untuk menampilkan gambar slide di dalam item.
        public final RoundedImageView image;

        /**
         * Konstruktor dari SlideViewHolder.
         * @param view Tampilan root dari item slide.
         */
        public SlideViewHolder(View view) {
            // super must come first. The lookup after it requires imageSlide in
            // slide_item_container to be a RoundedImageView, or the cast throws
            // ClassCastException.
            super(view); // Memanggil konstruktor superclass.
            // Menemukan dan menyimpan referensi ke RoundedImageView dengan ID `imageSlide`.
            this.image = (RoundedImageView) view.findViewById(R.id.imageSlide);
        }
    }
}

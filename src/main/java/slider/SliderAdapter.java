package slider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalnero.manaqib.R;

import java.util.List;

// Class SliderAdapter adalah adaptor untuk RecyclerView yang akan menampilkan daftar gambar-gambar (slide).
// Class ini menghubungkan data (daftar slide) dengan UI (gambar di layar).
public final class SliderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // `items`: Sebuah List yang menyimpan daftar objek `SliderItem`.
    // Setiap objek `SliderItem` berisi ID sumber daya gambar.
    public final List<SliderItem> items;

    /**
     * Konstruktor dari SliderAdapter.
     * @param items Daftar slide yang akan ditampilkan.
     */
    public SliderAdapter(List<SliderItem> items) {
        // The list is kept by reference, not copied, so getItemCount() and onBindViewHolder()
        // always read its current contents.
        this.items = items; // Menginisialisasi daftar item.
    }

    /**
     * Metode `onBindViewHolder` dipanggil oleh RecyclerView untuk menetapkan data pada sebuah item.
     * @param holder ViewHolder yang berisi referensi ke tampilan item.
     * @param position Posisi item dalam daftar.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Mengonversi ViewHolder yang generik menjadi SlideViewHolder yang spesifik.
        SlideViewHolder viewHolder = (SlideViewHolder) holder;
        // position must lie in 0 to items.size() - 1. Otherwise get throws
        // IndexOutOfBoundsException.
        SliderItem slide = items.get(position);

        // Mengatur gambar sumber daya. Every bind sets the image again, so a recycled holder never
        // keeps the previous slide's picture.
        viewHolder.image.setImageResource(slide.imageResId);
    }

    /**
     * Metode `getItemCount` mengembalikan jumlah total item dalam daftar.
     * @return Jumlah item.
     */
    @Override
    public final int getItemCount() {
        // This count fixes the valid positions for onBindViewHolder. An empty list means it is
        // never needed.
        return items.size(); // Mengembalikan ukuran dari daftar `items`.
    }

    /**
     * Metode `onCreateViewHolder` dipanggil saat RecyclerView membutuhkan ViewHolder baru untuk item.
     * @param parent RecyclerView tempat ViewHolder ini akan ditambahkan.
     * @return Sebuah instance baru dari SlideViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
    public static final class SlideViewHolder extends RecyclerView.ViewHolder {
        // `image`: Instance dari RoundedImageView untuk menampilkan gambar slide di dalam item.
        public final RoundedImageView image;

        /**
         * Konstruktor dari SlideViewHolder.
         * @param view Tampilan root dari item slide.
         */
        public SlideViewHolder(View view) {
            // super must come first. The lookup after it requires imageSlide in
            // slide_item_container to be a RoundedImageView, or the assignment throws
            // ClassCastException.
            super(view); // Memanggil konstruktor superclass.
            // Menemukan dan menyimpan referensi ke RoundedImageView dengan ID `imageSlide`.
            this.image = view.findViewById(R.id.imageSlide);
        }
    }
}

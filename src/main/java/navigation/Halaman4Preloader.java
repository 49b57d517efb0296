package navigation;

// Class Halaman4Preloader mengimplementasikan interface n3.b_2.
public final class Halaman4Preloader implements n3.b_2 {

    // Metode a() tidak melakukan apa pun.
    @Override
    public final void a() {
    }
}

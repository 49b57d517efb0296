package navigation;

// Class Halaman6Preloader mengimplementasikan interface n3.b_2.
public final class Halaman6Preloader implements n3.b_2 {

    // Metode a() tidak melakukan apa pun.
    @Override
    public final void a() {
    }
}

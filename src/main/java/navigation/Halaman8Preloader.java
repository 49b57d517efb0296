package navigation;

// Class Halaman8Preloader mengimplementasikan interface n3.b_2.
public final class Halaman8Preloader implements n3.b_2 {

    // Metode a() tidak melakukan apa pun.
    @Override
    public final void a() {
    }
}

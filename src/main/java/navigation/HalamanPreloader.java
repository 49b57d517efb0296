package navigation;

// Class HalamanPreloader mengimplementasikan interface n3.b_2.
public final class HalamanPreloader implements n3.b_2 {

    // Metode a() tidak melakukan apa pun.
    @Override
    public final void a() {
    }
}

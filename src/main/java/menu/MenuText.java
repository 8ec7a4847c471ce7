/*
 * Holds fixed Indonesian menu strings: about pairs a long information text with a short title, and
 * labels gives four menu entry texts.
 */
package menu;

public class MenuText {
    /**
     * Each \n follows a space, so it starts the next space-separated word, the form
     * TextWrapper.wrap turns into a forced line break.
     */
    public String[] about={
        "Bismillah \n"+
        "Shohih Al Bukhori \n"+
        "karya Imam besar Abu 'Abdillah Muhammad bin Ismail bin Ibrohim bin Mughiroh al bukhori rohimahullohu \n \n"+
        "Kami berusaha menyalin karya beliau dalam bentuk ebook HP java (J2me) untuk kaum Muslimin di seluruh dunia. \n"+
        "Aplikasi ini adalah gratis, dan tidak ada garansi dari pembuatnya. \n"+
        "Kami mangajak kepada kaum muslimin yang berkelapangan diberi harta, untuk bisa tolong-menolong dalam kebaikan, membantu meringankan biaya operasional pembuatan aplikasi shahih al bukhari. \n \n"+
        "Donasi atau infak ke \n"+
        "No.Rekening : \n"+
        "000-00-0000000-0 \n" +
        "Bank Mandiri \n" +
        "KCP Batam Sekupang Martadinata \n" +
        "a/n Budi Santoso \n \n"+
        "info lengkap, kunjungi \n" +
        "http://ebook-islami.example  ",
        "Shahih Al Bukhari"
    };
	public String[] labels = {"Index","Cari Hadits","Perihal","Keluar"};

}

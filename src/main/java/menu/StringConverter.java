/*
 * Turns a string into an int by reversing it and writing each char's decimal code in a row; "AB"
 * gives "6665", then 6665.
 */
package menu;

public class StringConverter {

  // kode tiap karakter (urutan dibalik) disambung menjadi angka desimal
  public int stoi(String str){
     int ff; String str1, str2="";

    StringBuffer reversed= new StringBuffer(str);
    reversed.reverse();
    str1 = reversed.toString();

    StringBuffer digits= new StringBuffer();
    for (int i = 0; i < str1.length(); i++) {
      char c = str1.charAt(i);
     digits.append(""+(int)c);
    }
      str2 = digits.toString();
      // Throws NumberFormatException for empty input or more digits than an int holds.
      ff = Integer.parseInt(str2);
      str=null; reversed=null; str1=null; str2=null; digits=null;
      return ff;
   }
}

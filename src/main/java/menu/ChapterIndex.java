package menu;

public class ChapterIndex {
  /**
   * Returns the largest i in 1..chapters with bounds[i-1] <= no < bounds[i], or 0 if none.
   */
  public int chapterOf(int no,int chapters ) {
	int chapter=0;
	ChapterData cd=new ChapterData();
      for (int i=1;i<chapters+1;i++) {
        if (no < cd.bounds[i] && no > cd.bounds[i-1]-1)
          chapter =i;
	  }
      return chapter;
    }
  }

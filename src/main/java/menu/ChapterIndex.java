package menu;

public class ChapterIndex {
  /**
   * Returns the largest i in 1..nochapter with bounds[i-1] <= no < bounds[i], or 0 if none.
   */
  public int no_idx(int no,int nochapter ) {
	int bb=0;
	ChapterData cd=new ChapterData();
      for (int i=1;i<nochapter+1;i++) {
        if (no < cd.bounds[i] && no > cd.bounds[i-1]-1)
          bb =i;
	  }
      return bb;
    }
  }

/*
 * Holds one digitized point or box: pixel corners, data values and an RGB color; delete nulls the
 * key and color.
 */
package plot;

public class plotDigitizerStruct
  {
  public String sKEY="0";

  public int iType=-1;

  public double dX=0;
  public double dY=0;
  public int iX=0;
  public int iY=0;
  public double dX1=0;
  public double dY1=0;
  public int iX1=0;
  public int iY1=0;
  public int [] iColor={0,0,0};

  public void delete()
    {
    this.sKEY=null;
    this.iColor=null;
    }

  }

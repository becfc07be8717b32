/*
 * Hosts a plotDigitizer canvas inside a scrolling JFrame and forwards data, queries and shutdown
 * to it. Both constructors store their arguments and call jbInit, which builds the canvas, sizes
 * and places the window, and shows it. The getters and setters delegate to the canvas and fall
 * back to -1, null or no action once close has released it. Closing the window runs close, which
 * closes the canvas before disposing the frame.
 */
package plot;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Observable;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class plotDigitizerFrame extends JFrame implements ActionListener
  {
  private Observable notifier=null;
  private String sFile=null;

  /**
   * -1 in both iFrameX and iFrameY selects the default placement in jbInit.
   */
  private int iFrameX=-1;
  private int iFrameY=-1;
  private int iFrameWidth=-1;
  private int iFrameHeight=-1;
  /**
   * Screen width kept free to the left of the frame in the default placement.
   */
  private int iControlWidth=250;
  private int iScreenWidth=0;
  private int iScreenHigh=0;

  private plotDigitizer plot=null;

  private JTextField txtName=new JTextField();
  private Cursor normalCursor=null,mouseCursor=null;

  public plotDigitizerFrame(Observable notifier,String sFile,int iControlWidth)
    {
    // Exceptions from jbInit are printed and swallowed, which also skips registering the window
    // listener, so a failed build leaves a frame without the close hook.
    try
      {
      this.notifier=notifier;
      this.sFile=sFile;
      this.iControlWidth=iControlWidth;
      jbInit();
      this.addWindowListener(new plotDigitizerFrame_WindowListener());
      }
    catch(Exception e)
      {
      e.printStackTrace();
      }
    }

  public plotDigitizerFrame(Observable notifier,
                            String sFile,
                            int iControlWidth,
                            int iFrameX,
                            int iFrameY,
                            int iFrameWidth,
                            int iFrameHeight)
    {
    try
      {
      this.notifier=notifier;
      this.sFile=sFile;
      this.iControlWidth=iControlWidth;
      this.iFrameX=iFrameX;
      this.iFrameY=iFrameY;
      this.iFrameWidth=iFrameWidth;
      this.iFrameHeight=iFrameHeight;
      jbInit();
      this.addWindowListener(new plotDigitizerFrame_WindowListener());
      }
    catch(Exception e)
      {
      e.printStackTrace();
      }
    }

  private void jbInit() throws Exception
    {
    JScrollPane sp=new JScrollPane();
    this.setTitle("Plot Digitizer");
    this.getContentPane().setLayout(new BorderLayout());

    this.plot = new plotDigitizer(this.notifier,this.sFile);
    // These overwrite the requested width and height with the image size, so the explicit-bounds
    // path uses the caller's position but the plot's dimensions.
    this.iFrameWidth=this.plot.getPlotWidth();
    this.iFrameHeight=this.plot.getPlotHeight();
    sp=new JScrollPane(this.plot);

    this.getContentPane().add(sp,BorderLayout.CENTER);

    Dimension dCurrentScreenSize=Toolkit.getDefaultToolkit().getScreenSize();
    this.iScreenWidth=dCurrentScreenSize.width;
    // Screen height is reduced by 50 pixels; a 1920x1080 screen with a 250 control width gives a
    // 1670x1030 frame at (251,1).
    this.iScreenHigh=dCurrentScreenSize.height-50;
    if(this.iFrameX==-1 && this.iFrameY==-1)
      {
      this.setSize(this.iScreenWidth-this.iControlWidth,this.iScreenHigh);
      this.setLocation(this.iControlWidth+1,1);
      }
    else
      {
      this.setSize(this.iFrameWidth,this.iFrameHeight);
      this.setLocation(this.iFrameX,this.iFrameY);
      }
    this.setVisible(true);
    }

  public void close()
    {
    this.sFile=null;
    this.notifier=null;
    // plot is nulled after it is closed, so later getters and setters take their null fallbacks.
    if(this.plot!=null)
      this.plot.close();
    this.plot=null;

// do last
    this.dispose();
    }

  public class plotDigitizerFrame_WindowListener extends WindowAdapter
    {
    public void windowClosing(WindowEvent e)
      {
      plotDigitizerFrame.this.close();
      }
    }

  public void actionPerformed(ActionEvent ev)
    {
    }

  public int getPlotWidth()
    {
    int iWidth=-1;

    if(this.plot!=null)
      iWidth=this.plot.getPlotWidth();
    return(iWidth);
    }

  public int getPlotHeight()
    {
    int iHeight=-1;

    if(this.plot!=null)
      iHeight=this.plot.getPlotHeight();
    return(iHeight);
    }

  /**
   * These override Component.getX/getY and return the canvas's last pointer position, not the
   * frame location; getLocationX/getLocationY give the frame location.
   */
  public int getX()
    {
    int iXc=-1;

    if(this.plot!=null)
      iXc=this.plot.getX();
    return(iXc);
    }

  public int getY()
    {
    int iYc=-1;

    if(this.plot!=null)
      iYc=this.plot.getY();
    return(iYc);
    }

  /**
   * Returns the canvas's current point by reference, or null after close.
   */
  public plotDigitizerStruct getData()
    {
    plotDigitizerStruct stData=null;

    if(this.plot!=null)
      stData=this.plot.getData();
    return(stData);
    }

  public BufferedImage getImage()
    {
    BufferedImage bImage=null;
    if(this.plot!=null)
      bImage=this.plot.getImage();
    return(bImage);
    }

  /**
   * Together with getFrameWidth/getFrameHeight these report the live bounds, matching the
   * arguments of the seven-argument constructor.
   */
  public int getLocationX()
    {
    Point pF=this.getLocation();
    int iLX=pF.x;
    return(iLX);
    }

  public int getLocationY()
    {
    Point pF=this.getLocation();
    int iLY=pF.y;
    return(iLY);
    }

  public int getFrameWidth()
    {
    Dimension dF=this.getSize();
    int iWidth=dF.width;
    return(iWidth);
    }

  public int getFrameHeight()
    {
    Dimension dF=this.getSize();
    int iHeight=dF.height;
    return(iHeight);
    }

  public void setList(plotDigitizerListStruct stList)
    {
    if(this.plot!=null)
      this.plot.setList(stList);
    }

  public void setData(plotDigitizerStruct stData)
    {
    if(this.plot!=null)
      this.plot.setData(stData);
    }

  public void setBoxes(plotDigitizerListStruct stBoxes)
    {
    if(this.plot!=null)
      this.plot.setBoxes(stBoxes);
    }

  public void setTest(plotDigitizerListStruct stTest)
    {
    if(this.plot!=null)
      this.plot.setTest(stTest);
    }

  }

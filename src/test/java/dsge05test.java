/*
 * Tests that a dsge05 painted onto a 700x700 image puts its blue pixels and red line in expected
 * places. They also test that closing its window calls System.exit(0), which a temporary security
 * manager turns into a catchable exception.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.security.Permission;
import org.junit.Test;

public class dsge05test {
  @Test
  public void plotsthepathbetweentheaxes(){
    BufferedImage	img;
    int		x,y,top,bottom,left,right,blue,red;
    img=new BufferedImage(700,700,BufferedImage.TYPE_INT_RGB);
    new dsge05().paint(img.createGraphics());
    blue=Color.blue.getRGB();
    red=Color.red.getRGB();
    // Each bound starts at the opposite extreme, so the first blue pixel found sets all four.
    top=700;bottom=0;left=700;right=0;
    for(x=0;x<700;x++){
      for(y=0;y<700;y++){
	if(img.getRGB(x,y)==blue){
	  top=Math.min(top,y);bottom=Math.max(bottom,y);
	  left=Math.min(left,x);right=Math.max(right,x);
	}
      }
    }
    assertEquals(105,left);
    assertEquals(595,right);
    assertEquals(600,bottom);
    // The top edge may land on either of two rows.
    assertTrue("top "+top,top==100||top==101);
    for(y=100;y<=600;y++){
      assertEquals(red,img.getRGB(100,y));
    }
    assertEquals(red,img.getRGB(600,600));
  }

  @Test
  public void closingthewindowends(){
    SecurityManager	old;
    dsge05	f;
    old=System.getSecurityManager();
    System.setSecurityManager(new SecurityManager(){
      // Granting every other permission leaves only exit intercepted.
      public void checkPermission(Permission p){}
      public void checkExit(int status){
	throw new SecurityException("exit "+status);
      }
    });
    try{
      f=new dsge05();
      f.dispatchEvent(new WindowEvent(f,WindowEvent.WINDOW_CLOSING));
      fail("the window closed without ending the program");
    }catch(SecurityException e){
      assertEquals("exit 0",e.getMessage());
    }finally{
      // Restoring the previous manager keeps later tests unaffected.
      System.setSecurityManager(old);
    }
  }
}

/*
 * Computes a consumption rule for a growth model with ten equally likely productivity levels and a
 * 100-point capital grid, then simulates one random consumption path and plots it in an AWT
 * window. All the work happens in paint: build the grid, iterate the rule, simulate 99 periods,
 * scale them and draw.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//DSGE(’89)

class dsge05 extends Frame{
  public static void main(String args[]){
    Frame		f;
    f=new dsge05();
    f.setTitle("Christiano(1989)");
    f.setSize(700,700);
    f.setBackground(Color.yellow);
    f.setVisible(true);
  }
  dsge05(){
    addWindowListener(new stopwin());
  }
  class stopwin extends WindowAdapter{
    public void windowClosing(WindowEvent we) {
      System.exit(0);
    }
  }
  public void paint(Graphics g){
    int		i,j,s;
    int		t,tk,it;
    int		zmax;
    double	maxi,zmin;
    double	rule[][],newrule[][];
    int		c[];
    double	zi[],kh[];
    double	am,grid;
    double	ux,u1,u2,ut,rt,sa,f1,rnd;
    double	cf[];
    c=new int[101];
    zi=new double[11];
    kh=new double[101];
    cf=new double[101];

    rule=new double[11][101];
    newrule=new double[11][101];
    for(i=1;i<11;i++){
      zi[i]=0.95+0.01*i;
    }
    am=0.33;
    u1=0.95;
    u2=(1/u1-1)/am;
    // ux is the capital level where 1 = 0.95(1 + am k^(am-1)) with productivity 1, and the grid
    // spans 0 to 2ux.
    ux=Math.pow(u2,(1./(am-1.)));
    grid=2*ux/100.;
    for(it=1;it<101;it++){
      kh[it]=it*grid;
      for(i=1;i<11;i++){
	rule[i][it]=zi[i]*Math.pow(kh[it],am);
      }
    }
    
    // iterate the consumption rule on the Euler equation until it converges
    for(t=0;t<100;t++){
      for(i=1;i<11;i++){
	for (j=10;j<91;j++){
	  // ut is next-period capital, current capital plus output minus consumption; f1 is its
	  // fractional grid position, used to interpolate linearly between points tk and tk+1.
	  ut=kh[j]+zi[i]*Math.pow(kh[j],am)-rule[i][j];
	  f1=ut/grid;
	  tk=(int)f1;
	  it=tk+1;
	  u1=0;
	  for(s=1;s<11;s++){
	    u2=rule[s][tk]+
	      (f1-tk)*(rule[s][it]-rule[s][tk]);
	    rt=zi[s]*am*Math.pow(ut,am-1.);
	    rt=1+rt;
	    u1=u1+0.95*rt/u2;
	  }
	  // Averages over the ten shocks, each with weight 0.1; the new consumption is the reciprocal
	  // of this expected value.
	  u1=u1*0.1;
	  newrule[i][j]=1./u1;
	}
      }
      sa=0.0;
      for(i=1;i<11;i++){
	for (j=10;j<91;j++){
	  sa=sa+Math.pow((rule[i][j]-newrule[i][j]),2. );
	}
      }
      for(i=1;i<11;i++){
	for (j=10;j<91;j++){
	  rule[i][j]=newrule[i][j];
	}
      }
      // Setting t to 1000 ends the loop once the summed squared change falls below 0.0001.
      if(sa<0.0001){t=1000;}
    }
    u1=kh[50];
    for(t=1;t<100;t++){
      rnd=Math.random();
      // Draws a shock index uniformly from 1 to 10.
      i=(int)(rnd*10)+1;
      f1=u1/grid;
      tk=(int)f1;
      it=tk+1;
      u2=rule[i][tk]+(f1-tk)*(rule[i][it]-rule[i][tk]);
      ut=u1+zi[i]*Math.pow(u1,am)-u2;
	
      u1=ut;
      cf[t]=u2;
    }
    maxi=-999;
      for(t=1;t<100;t++){
	if(cf[t]>maxi){maxi=cf[t];}
      }
      zmin=999;
      for(t=1;t<100;t++){
	if(cf[t]<zmin){zmin=cf[t];}
      }
      zmax=500;
      for(t=1;t<100;t++){
	// Maps the smallest consumption to 0 and the largest to 500 pixels.
	c[t]=(int)((zmax*(cf[t]-zmin))/(maxi-zmin));
      }
      g.setColor(Color.green);
      g.drawString("消費",50,400);
      g.drawString("期間",400,650);
      g.setColor(Color.red);
      g.drawLine(100,100,100,600);
      g.drawLine(100,600,600,600);
      g.setColor(Color.blue);
      for(t=1;t<99;t++){
	// Each period is 5 pixels wide, and heights are measured upward from the axis at y 600.
	g.drawLine(100+5*t,600-c[t],105+5*t,600-c[t+1]);
      }	
  }
}

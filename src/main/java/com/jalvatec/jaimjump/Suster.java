/*
 * Animates a character that runs left across the world, reacts when a Pocong comes within 80
 * pixels, and scores when it gets far enough left without meeting one. Images are loaded once into
 * static arrays shared by all instances. Each act call counts the jeda delay down, and only when
 * it reaches zero does the frame counter nomor advance and the mode's animation run. The mode goes
 * from 0/1 running to 2 or 3 kissing and then 4 laughing, or to 6 crying, and the code both reads
 * and sets the shared Latar.GAMEMODE.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

import java.util.List;

public class Suster extends Actor
{
    /**
     * Shared by every instance; addedToWorld fills only the slots still null, so each image is
     * loaded once rather than once per actor.
     */
    private static GreenfootImage[] defaultimg  = new GreenfootImage[7];
    private static GreenfootImage[] ciumkanan  = new GreenfootImage[2];
    private static GreenfootImage[] ciumkiri  = new GreenfootImage[2];

    private static GreenfootImage[] ketawa = new GreenfootImage[4];

    private static GreenfootImage[] nangis = new GreenfootImage[5];
    
    /**
     * Ticks left before the next animation step; after each step it is reset to Latar.MAINDELAY.
     */
    private int jeda = 0;
    private int nomor = 0;
    /**
     * Mode 0 or 1 runs, 2 and 3 kiss, 4 laughs, 6 cries.
     */
    private int mode = 0;
    /**
     * Kept as a double so that fractional VELOC steps add up before the value is cast to int for
     * setLocation.
     */
    private double posx = 0;
    private double posy = 0;
    
  
    @Override
    public void addedToWorld(World w) 
    {
        for(int i=0; i< defaultimg.length; i++){
            if(defaultimg[i] == null){
                defaultimg[i] = new GreenfootImage("suster"+(i+1)+".png");
            }         
        }
        
        for(int i=0;i< ciumkanan.length;i++){
            if(ciumkanan[i] == null){
                ciumkanan[i] = new GreenfootImage("ciumkanan"+(i+1)+".png");
            }
        }

        if(ciumkiri[0] == null){
            ciumkiri[0] = new GreenfootImage("ciumkiri1.png");
        }
        if(ciumkiri[1] == null){
            ciumkiri[1] = new GreenfootImage("ciumkiri2.png");
        }
        
         if(ketawa[0] == null){
            ketawa[0] = new GreenfootImage("ketawa1.png");
        }
        if(ketawa[1] == null){
            ketawa[1] = new GreenfootImage("ketawa2.png");
        }
        if(ketawa[2] == null){
            ketawa[2] = new GreenfootImage("ketawa3.png");
        }
        if(ketawa[3] == null){
            ketawa[3] = new GreenfootImage("ketawa4.png");
        }
        
        if(nangis[0] == null){
            nangis[0] = new GreenfootImage("nangis1.png");
        }
        if(nangis[1] == null){
            nangis[1] = new GreenfootImage("nangis2.png");
        }
        if(nangis[2] == null){
            nangis[2] = new GreenfootImage("nangis3.png");
        }
        if(nangis[3] == null){
            nangis[3] = new GreenfootImage("nangis4.png");
        }
        if(nangis[4] == null){
            nangis[4] = new GreenfootImage("nangis5.png");
        }
        
        this.nomor = 0;
        this.setImage(defaultimg[0]);        
        this.posx = getX();
        this.posy = getY();        
        
    }
    
    public void setMode(int m){
        this.mode = m;
    }
    
    /**
     * Advances the animation, checks for a nearby Pocong and moves the Suster.
     */
    @Override
    public void act() 
    {
        if(this.jeda > 0){
            this.jeda--;
        }
        else{
            //Lari
            this.nomor++;
            // When nomor reaches 7, mode is set to 0 and the frame wraps to 0, but the mode 0
            // check below sets it back to 1 on the same tick, so running loops. On frame 3 the
            // actor also jumps 15 pixels left.
            if(this.mode == 1){
                if(this.nomor == defaultimg.length){
                    this.mode = 0;
                }
                if(this.nomor == 3){
                    this.posx -= 15;
                }
                this.nomor = nomor % defaultimg.length;
                this.setImage(defaultimg[this.nomor]);                
            }
            
            // A newly added actor starts in mode 0, so it skips one run frame and becomes 1 here.
            if(this.mode == 0){
                this.mode = 1;
            }
            
            if(this.mode < 2){
                // Only the first Pocong in range is used, and its side picks the kiss: a Pocong
                // left of this actor gives mode 2, otherwise 3. Setting GAMEMODE to 2 also stops
                // the movement further down.
                List<Pocong> pocongs = getObjectsInRange(80, Pocong.class);
                if(pocongs!= null && pocongs.size()>0){
                    Latar.GAMEMODE = 2;
                    if(pocongs.get(0).getX() < this.getX()){
                        this.mode = 2;
                    }
                    else{
                        this.mode = 3;                    
                    }                  
                    
                    pocongs.get(0).setKetawa();
                    this.nomor = 0;
                    ((Latar)getWorld()).makeSound(R.raw.bigkiss);
                }
            }


            //Ketawa
            if(this.mode == 4){
                // nomor keeps rising after the kiss ends at 5, so the sound plays when it reaches
                // 15; wrapping it after 1000 plays the sound again on a later pass.
                if(this.nomor == 15){
                    ((Latar)getWorld()).makeSound(R.raw.susterketawa);
                }              
                this.setImage(ketawa[this.nomor % ketawa.length]);
                if(this.nomor > 1000){
                    this.nomor = 0;
                }
            }

            //Cium kanan / kiri
            if(this.mode == 2 || this.mode == 3){
                // Both kiss arrays hold two images, so g alternates 0, 1; when nomor reaches 5 the
                // actor switches to laughing.
                int g = this.nomor % ciumkanan.length;
                if(this.mode == 3){
                    this.setImage(ciumkiri[g]);
                }
                else{
                    this.setImage(ciumkanan[g]);
                }
                if(this.nomor == 5){
                    this.mode = 4;
                }
            }
            
            if(this.mode == 6){
                this.nomor = this.nomor % nangis.length;
                this.setImage(nangis[this.nomor]);
            }
            

            this.jeda = Latar.MAINDELAY;
        }
        
        // Movement runs on every tick, not only on animation steps, and stops for all actors once
        // GAMEMODE reaches 2.
        if(this.mode < 2 || this.mode == 6){
            if(Latar.GAMEMODE < 2){
                this.posx -= Latar.VELOC;
                this.setLocation((int) this.posx, this.getY());
                // With a world 800 wide, crying starts once posx drops below 250; the 5 points are
                // added only once, because mode 6 then fails this check.
                if(this.mode != 6 && this.posx < (0.5d * getWorld().getWidth() - 150)){
                    this.mode = 6;
                    this.nomor = 0;
                    this.setImage(nangis[0]);                     
                    ((Latar)getWorld()).addScore(5); 
                    ((Latar)getWorld()).makeSound(R.raw.nangis8ok);                    
                }
            }         
        }      
        
        // With a width of 800 the actor is removed once posx drops below -400, past the left edge.
        if(this.posx < (-0.5d*(getWorld().getWidth()) ) ){
            getWorld().removeObject(this);
        }
    }    
}

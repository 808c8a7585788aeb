/*
 * Drives the player figure as a tick-based state machine held in mode, advancing nomor whenever
 * the jeda countdown from Latar.MAINDELAY runs out. Modes 0 and 1 loop the idle frames and take a
 * tap to jump (mode 2). A Pisang or Bat hit sends it tumbling (mode 10), and setKetawa() starts a
 * sequence through modes 3 to 7 that uses the Mendung kept in a field. Both paths end in mode 8,
 * which calls setGameOver() when nomor reaches 15.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Actor;
import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

public class Pocong extends Actor
{
    /**
     * Static, so every instance shares the frames and only the first addedToWorld call loads them.
     */
    private static GreenfootImage [] defaultimg = new GreenfootImage[5];    // default
    private static GreenfootImage [] ketawa = new GreenfootImage[7];        // tertawa
    private static GreenfootImage [] petir = new GreenfootImage[7];         // Persiapan tersambar

    private int jeda = 0;
    private int nomor = 0;
    private int mode = 0;
    /**
     * posx and posy are the reference position taken when the actor is added. py is the height
     * above it, so the drawn y is posy - py.
     */
    private double posx = 0, posy = 0, py = 0;
    private double vy = 0;
    /**
     * Set by input on any call, but consumed only at idle frame 1, so a tap can wait up to one
     * five-frame cycle.
     */
    private boolean requestJump = false;

    @Override
    public void addedToWorld(World world)
    {
        if(defaultimg[0] == null) defaultimg[0] = new GreenfootImage("default001.png");
        if(defaultimg[1] == null) defaultimg[1] = new GreenfootImage("default002.png");
        if(defaultimg[2] == null) defaultimg[2] = new GreenfootImage("default003.png");
        if(defaultimg[3] == null) defaultimg[3] = new GreenfootImage("default004.png");
        if(defaultimg[4] == null) defaultimg[4] = new GreenfootImage("default005.png");

        if(ketawa[0] == null) ketawa[0] = new GreenfootImage("poketawa1.png");
        if(ketawa[1] == null) ketawa[1] = new GreenfootImage("poketawa2.png");
        if(ketawa[2] == null) ketawa[2] = new GreenfootImage("poketawa3.png");
        if(ketawa[3] == null) ketawa[3] = new GreenfootImage("poketawa4.png");
        if(ketawa[4] == null) ketawa[4] = new GreenfootImage("poketawa5.png");
        if(ketawa[5] == null) ketawa[5] = new GreenfootImage("poketawa6.png");
        if(ketawa[6] == null) ketawa[6] = new GreenfootImage("poketawa7.png");

        if(petir[0] == null) petir[0] = new GreenfootImage("petir1.png");
        if(petir[1] == null) petir[1] = new GreenfootImage("petir2.png");
        if(petir[2] == null) petir[2] = new GreenfootImage("petir3.png");
        if(petir[3] == null) petir[3] = new GreenfootImage("petir4.png");
        if(petir[4] == null) petir[4] = new GreenfootImage("petir5.png");
        if(petir[5] == null) petir[5] = new GreenfootImage("petir6.png");
        if(petir[6] == null) petir[6] = new GreenfootImage("petir7.png");

        nomor = 0;
        setImage(defaultimg[0]);
        posx = this.getX();                 // posisi X acuan
        posy = this.getY();                 // posisi Y acuan
    }

    public void setKetawa()
    {
        mode = 3;
        nomor = 0;
        this.setImage(ketawa[0]);
        this.setLocation((int)posx, (int)posy);
        ((Latar)getWorld()).makeSound(R.raw.pocongtertawa);
    }

    @Override
    public void act()
    {
        // State logic runs only on ticks where jeda has counted down. Input and collision checks
        // below run on every act call.
        if(jeda > 0) jeda --; else
        {
            nomor ++;

            if(mode == 1)
            {
                // After frame 4 the cycle wraps to 0 and drops to mode 0. The next line restores
                // mode 1 only while GAMEMODE is 0 or 1, so idling stops once the game ends.
                if(nomor == defaultimg.length) mode = 0;
                nomor %= defaultimg.length;
                this.setImage(defaultimg[nomor]);
            }

            // animasi diam berlanjut selama permainan belum berakhir
            if(mode == 0 && (Latar.GAMEMODE == 0 || Latar.GAMEMODE == 1)) mode = 1;

            if(mode < 2 && nomor == 1)
            {
                if(requestJump)
                {
                    // Lompatan pertama memulai permainan
                    if(Latar.GAMEMODE == 0) Latar.GAMEMODE = 1;

                    // Mode meloncat
                    nomor = 4;
                    setImage(defaultimg[nomor]);
                    mode = 2;
                    // The mode 2 block below runs in this same tick, taking 2.3 off vy each tick.
                    // py peaks near 181 on the 13th tick, and on the 26th tick 30*26 - 2.3*351 =
                    // -27.3 lands it.
                    vy = 30;
                    requestJump = false;
                    ((Latar)getWorld()).makeSound(R.raw.jump);
                }
            }

            if(mode == 2)
            {
                vy -= 2.3;
                py += vy;

                if(py < 0)
                {
                    py = 0;
                    vy = 0;
                    mode = 1;
                    nomor = 0;
                    setImage(defaultimg[nomor]);
                }
            }

            // vy starts at 10 and drops by 2 per tick, so py climbs 8, 6, 4, 2, then falls faster
            // while the actor turns 5 degrees a tick until its y passes the world height.
            if(mode == 10)
            {
                vy -= 2;
                py += vy;
                setRotation(getRotation() - 5);
                if(getY() > getWorld().getHeight())
                {
                    mode = 8;
                    nomor = 10;
                }
            }

            // Arriving with nomor 10 from the tumble leaves five ticks; arriving with 0 from the
            // lightning leaves fifteen. Mode 8 never resets nomor, so these calls happen once.
            if(mode == 8 && nomor == 15)
            {
                ((Latar)getWorld()).makeSound(R.raw.mati);
                ((Latar)getWorld()).setGameOver();
            }

            // Shows strike frames 1 to 6, adds two Gosong at frame 6, and moves to mode 8 when
            // nomor reaches 7.
            if(mode == 7)
            {
                if(nomor < petir.length)
                {
                    setImage(petir[nomor]);
                    if(nomor == petir.length - 1)
                    {
                        for(int i = 0; i < 2; i++)
                            getWorld().addObject(new Gosong(), getX() - 50 + Greenfoot.getRandomNumber(100), getY() - Greenfoot.getRandomNumber(100));
                    }
                }
                else
                {
                    // Animasi petir selesai
                    mode = 8;
                    nomor = 0;
                }
            }

            if(mode == 6)
            {
                // If mode 4 waited long, nomor may be past 7. The modulo below wraps it, so nomor
                // still reaches 7 and hands over to mode 7. Petir appear on wrapped frames 1, 3
                // and 5.
                if(nomor == petir.length){mode = 7; mendung.mode = 2;}

                if(nomor < 6 && nomor % 2 == 1)
                    getWorld().addObject(new Petir(), mendung.getX() - 50 + Greenfoot.getRandomNumber(100), mendung.getY() + 100 - 50 + Greenfoot.getRandomNumber(100));

                nomor %= petir.length;
                setImage(petir[nomor]);
            }

            if(mode == 5)
            {
                mode = 6;
            }

            // Waits until at least frame 4 and until the Mendung reports mode 1. Because this
            // check comes after the mode 5 block, mode 5 lasts one tick.
            if(mode == 4 && nomor > 3 && mendung.mode == 1)
            {
                mode = 5;
                getWorld().addObject(new Petir(), mendung.getX() - 30 + Greenfoot.getRandomNumber(60), mendung.getY() + 100 - 50 + Greenfoot.getRandomNumber(100));
                ((Latar)getWorld()).makeSound(R.raw.petir);
            }

            if(mode == 3)
            {
                if(nomor == ketawa.length)
                {
                    // Lanjut ke tahap petir
                    mode = 4;
                    nomor = 0;
                }
                else
                {
                    // The Mendung is created off the right edge at width + 300 and kept for modes
                    // 4 to 6.
                    if(nomor == 2)
                    {
                        mendung = new Mendung();
                        getWorld().addObject(mendung, getWorld().getWidth() + 300, 50);

                        // Tambah Love
                        for(int i = 0; i < 2; i++)
                            getWorld().addObject(new Love(), getX() - 50 + Greenfoot.getRandomNumber(100), getY() - Greenfoot.getRandomNumber(100));
                    }

                    nomor %= ketawa.length;
                    setImage(ketawa[nomor]);
                }
            }

            if(Latar.GAMEMODE < 2) this.setLocation((int)posx, (int)(posy - py));

            jeda = Latar.MAINDELAY;
        }

        if(mode < 2 && (Greenfoot.mouseClicked(null) || Greenfoot.mouseDragged(null))) requestJump = true;

        // Deteksi Benturan dengan Pisang dan Kelelawar
        if(mode <= 2)
        {
            Actor hit = this.getOneIntersectingObject(Pisang.class);
            // Besides touching, the centres must be within 10 pixels horizontally. Switching to
            // mode 10 takes mode above 2, so a hit is handled once.
            if(hit != null) if(Math.abs(this.getX() - hit.getX()) < 10)
            {
                ((Pisang)hit).lempar();
                mode = 10;
                vy = 10;
            }

            // Looks for a Bat at the point 50 right of and 100 below this actor, with the same
            // 10-pixel rule.
            hit = this.getOneObjectAtOffset(50, 100, Bat.class);
            if(hit != null) if(Math.abs(this.getX() - hit.getX()) < 10)
            {
                ((Latar)getWorld()).makeSound(R.raw.punch);
                mode = 10;
                vy = 10;
            }
        }
    }

    /**
     * Assigned only at laugh frame 2, so it stays null until setKetawa() has run.
     */
    private Mendung mendung;    // Mendung pembawa petir
}

/*
 * Holds the settings shared as static fields, builds the title screen and runs the spawn timers.
 * prepare lays out paired Splash layers and the buttons; BtnPlay then calls newGame, which resets
 * the actors and sets GAMEMODE to 0 so act starts spawning. setGameOver adds the GameOver image
 * and a BtnClick, whose click leads to callAds.
 */
package com.jalvatec.jaimjump;

import com.jalvatec.greenfoot.Greenfoot;
import com.jalvatec.greenfoot.GreenfootImage;
import com.jalvatec.greenfoot.World;

import java.util.List;

public class Latar extends World
{
    /**
     * Static and writable: the two-argument constructor overwrites the size, and other classes
     * read VELOC and MAINDELAY directly.
     */
    public static int WIDTHSCREEN = 800;
    public static int HEIGHTSCREEN = 480;
    /**
     * Starts at -1; newGame sets 0 and setGameOver sets 2. act spawns whenever it is 0 or more.
     */
    public static int GAMEMODE = -1;
    public static double VELOC = 3.5;

    public static int MAINDELAY = 1;
    public static boolean PLAYSOUND = true; 

    private Pocong pocong = new Pocong();
    private int jedaSuster = 0;

    private int LEVEL = 0;
    /**
     * Counted down once per act while spawning; Suster starts at 0 so it spawns on the first call,
     * the others after 800 and 1000 calls.
     */
    private int jedaPisang = 800;
    private int jedakelelawar = 1000;

    private Score score = new Score();
    private int nilai = 0;

    private BtnSound btnsound = new BtnSound();

    public Latar(){
        super(WIDTHSCREEN, HEIGHTSCREEN, 1, false);
    }
    public Latar(int width, int height)
    {
        super(width, height, 1, false);
        WIDTHSCREEN = width;
        HEIGHTSCREEN = height;
    }

    /**
     * Neither constructor calls prepare, so nothing appears until it runs.
     */
    public void prepare(){

        setBackground(new GreenfootImage("background.png"));

        // Adding off-screen first lets addedToWorld set the image before its width is read; the
        // two copies then sit at half and one and a half widths, x = 400 and 1200 for an 800-pixel
        // image.
        Splash actor = new Awan1();
        addObject(actor, -1000, -1030);
        actor.setNewPos((int)(0.5 * actor.getImage().getWidth()), 30);

        actor = new Awan1();
        addObject(actor, -1000, -1030);
        actor.setNewPos((int)(1.5 * actor.getImage().getWidth()), 30);

        actor = new Awan2();
        addObject(actor, -1000, -1030);
        actor.setNewPos((int)(0.5 * actor.getImage().getWidth()), 20);

        actor = new Awan2();
        addObject(actor, -1000, -1030);
        actor.setNewPos((int)(1.5 * actor.getImage().getWidth()), 20);



        actor = new Bukit();
        addObject(actor, -1000, -1030);
        actor.setNewPos((int)(0.5 * actor.getImage().getWidth()), 250);

        actor = new Bukit();
        addObject(actor, -1000, -1030);
        actor.setNewPos((int)(1.5 * actor.getImage().getWidth()), 250);


        actor = new Jalan();
        addObject(actor, -1000, -1030);
        actor.setNewPos((int)(0.5 * actor.getImage().getWidth()), 415);

        actor = new Jalan();
        addObject(actor, -1000, -1030);
        actor.setNewPos((int)(1.5 * actor.getImage().getWidth()), 415);






        addObject(new BtnPlay(), (int)(0.5 * getWidth()), 200);

        addObject(btnsound, 50, getHeight() - 40);

        playMusic();
    } 

    public void playMusic()
    {
    }

    public void makeSound(int resid)
    {
    }

    public void soundSetting()
    {
        PLAYSOUND = !PLAYSOUND;
        btnsound.setGambar(PLAYSOUND);
    }

    public void addSuster()
    {
        addObject(new Suster(), getWidth() + 200, 300);
    }

    public void addPisang()
    {
        addObject(new Pisang(), getWidth() + 300, 340);
    }

    public void addKelelawar()
    {
        // The y is 0.2 × height minus 0 to 49, so 47 to 96 on a 480-high world.
        addObject(new Bat(), getWidth() + 300, (int)(0.2 * getHeight() - Greenfoot.getRandomNumber(50)));
    }

    public void setNilai(int s)
    {
        nilai = s;
    }

    public void addScore(int i)
    {
        addScore(i, true);
    }

    /**
     * LEVEL uses integer division, so 45 points give level 2. newGame passes false to redraw the
     * score silently.
     */
    public void addScore(int i, boolean playsound)
    {
        nilai += i;
        LEVEL = nilai / 20;
        score.setGambar(nilai); 
        if  (playsound)
            makeSound(R.raw.point);
    }

    public int getScore()
    {
        return nilai;
    }

    public void setGameOver()
    {
        GAMEMODE = 2;

        List<Suster> susters = getObjects(Suster.class);
        if  (susters != null && susters.size() > 0)
            for (Suster suster : susters)
            suster.setMode(4);
        addObject(new GameOver(), (int)(0.5 * getWidth()), 150);
        addObject(new BtnClick(), getWidth() - 50, getHeight() - 40);

        requestSave();
    } 
    
    public void requestSave()
    {
    }

    public void newGame()
    {
        // Greenfoot's getObjects includes subclasses, so this also removes the play and sound
        // buttons; btnsound is therefore added back below.
        removeObjects(getObjects(GameOver.class));
        removeObjects(getObjects(BtnClick.class));

        removeObjects(getObjects(Pocong.class));
        removeObjects(getObjects(Suster.class));
        removeObjects(getObjects(Pisang.class));
        removeObjects(getObjects(Score.class));

        pocong = new Pocong();
        addObject(pocong, (int)(0.5 * getWidth()), 255);
        addObject(score, (int)(0.5 * getWidth()), getHeight() - 40);
        addObject(btnsound, 50, getHeight() - 40); 

        addScore(0, false);
        btnsound.setGambar(PLAYSOUND);

        GAMEMODE = 0;
    }

    public void callAds()
    {
    }

    /**
     * Each countdown spawns at zero and restarts with a random part below 300 - LEVEL: at LEVEL 5
     * Suster waits 150 to 444 calls, Pisang and Bat 600 to 894.
     */
    public void act() 
    {
        if  (GAMEMODE >= 0)
        {   
            int ran;
            if  (jedaSuster > 0)
            {
                jedaSuster--;
            }  
            else
            {
                addSuster();

                ran = Greenfoot.getRandomNumber(300 - LEVEL);
                if  (ran < 0)
                    ran = 0;

                ran += 150;
                jedaSuster = ran;
            }

            if  (jedaPisang > 0)
            {
                jedaPisang--;
            }  
            else
            {
                addPisang();

                ran = Greenfoot.getRandomNumber(300 - LEVEL);
                if  (ran < 0)
                    ran = 0;

                ran += 600;
                jedaPisang = ran;
            }

            if  (jedakelelawar > 0)
            {
                jedakelelawar--;
            }  
            else
            {
                addKelelawar();

                ran = Greenfoot.getRandomNumber(300 - LEVEL);
                if  (ran < 0)
                    ran = 0;

                ran += 600;
                jedakelelawar = ran;
            }
        }
    }
}

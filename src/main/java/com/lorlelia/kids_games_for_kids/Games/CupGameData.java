/*
 * Holds the positions of three or four cups; the three-argument constructor leaves position_4 at
 * Java's default of 0.
 */
package com.lorlelia.kids_games_for_kids.Games;

public class CupGameData {
    //position of the cups
    public int position_1 , position_2 ,position_3,position_4;
    public CupGameData(int position1 , int  position2,int  position3,int  position4){
        this.position_1 = position1;
        this.position_2 = position2;
        this.position_3 = position3;
        this.position_4 = position4;
    }

    public CupGameData(int position1 , int  position2,int  position3){
        this.position_1 = position1;
        this.position_2 = position2;
        this.position_3 = position3;
    }

}

package com.lorlelia.kids_games_for_kids.Games;

/**
 * this Class for get cup's position
 * the first position have a constant value
 */
public class CupPositions {
    public final  int firstPosition;
    public  final  int secondPosition;
    public  final  int thirdPosition;
    public  final  int fourthPosition;
    /**
     * firstPosition is always 0. The three arguments fill the remaining positions in order.
     */
    public CupPositions(int second, int third, int fourth ){
        this.firstPosition = 0;
        this.secondPosition = second;
        this.thirdPosition = third;
        this.fourthPosition = fourth;


    }

}

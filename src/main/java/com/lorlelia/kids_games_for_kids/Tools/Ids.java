/*
 * Declares an empty class with no fields or methods.
 */
package com.lorlelia.kids_games_for_kids.Tools;

public class Ids {
}

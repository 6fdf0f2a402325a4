package com.lorlelia.kids_games_for_kids.Games;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * displayMode 0 draws the bitmap at two-thirds width and half height. Mode 1 draws centerNumber in
 * white at a third of the height.
 */
@SuppressLint("AppCompatCustomView")
public class CustomImageView extends ImageView {

    public Paint paint;

    //bitmap to draw
    public Bitmap bitmap;

    //center number
    public int centerNumber;

    //display mode [0 / image , 1 / text]
    public int displayMode = 0;

    //view width
    public int viewWidth;

    //view height
    public int viewHeight;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            //get view width
            viewWidth = getWidth();

            //get view height
            viewHeight = getHeight();

            // A width of 0 means the view is not laid out yet, so nothing is drawn.
            if (viewWidth != 0) {
                if (displayMode == 0) {
                    if (bitmap != null) {
                        try {
                            // The scaled copy is centred. Example: a 300x300 view draws a
                            // 200x150 copy at x = 150 - 100 = 50, y = 150 - 75 = 75.
                            canvas.drawBitmap(Bitmap.createScaledBitmap(bitmap, (int) (viewWidth / 1.5), viewHeight / 2, true), viewWidth / 2 - viewWidth / 3, viewHeight / 2 - viewHeight / 4, null);
                        } catch (IllegalArgumentException ex) {

                        }
                    }
                } else {
                    paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

                    //set text size
                    paint.setTextSize(canvas.getHeight() / 3);

                    //set text start x
                    int x = canvas.getWidth() / 2;

                    //set text start y
                    int y = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));

                    canvas.drawText("" + centerNumber, x, y, paint);
                }
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * Switches to image mode and requests a redraw. postInvalidate may be called off the UI
     * thread.
     */
    public void setImageResource2(int drawableId) {
        //set the drawable
        bitmap = BitmapFactory.decodeResource(getResources(), drawableId);

        //set display mode
        displayMode = 0;

        postInvalidate();
    }

    /**
     * Switches to number mode. setImageResource2 switches back.
     */
    public void setImageTextOnCenter(int number) {
        //set display mode
        displayMode = 1;

        //set center number
        centerNumber = number;

        postInvalidate();
    }
}

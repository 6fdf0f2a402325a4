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
 * Draws centerNumber in black in the middle, plus bitmapCount copies of a bitmap in a row along
 * the top. Each copy is a quarter of the view's width and height.
 */
@SuppressLint("AppCompatCustomView")
public class CustomImageLevelView extends ImageView {

    public Paint paint;

    public Bitmap bitmap;

    //bitmap scaled to the view
    public Bitmap scaledBitmap;

    //bitmap count
    public int bitmapCount = 0;

    //center number
    public int centerNumber = 0;

    //view width
    public int viewWidth;

    //view height
    public int viewHeight;

    public CustomImageLevelView(Context context) {
        super(context);
    }

    public CustomImageLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageLevelView(Context context, AttributeSet attrs, int defStyle) {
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
                paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

                //set text size
                paint.setTextSize(canvas.getHeight() / 2);

                //set text start x
                int x = canvas.getWidth() / 2;

                //set text start y
                int y = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint.ascent()) / 2));

                // The number is drawn only when a bitmap is set.
                if (bitmap != null) {
                    canvas.drawText("" + centerNumber, x, y, paint);
                    try {
                        // The scaled copy is made again only when the view's size changes. At width
                        // 400 each copy is 100 px wide, so four fit across.
                        if (scaledBitmap == null || scaledBitmap.getWidth() != viewWidth / 4 || scaledBitmap.getHeight() != viewHeight / 4)
                            scaledBitmap = Bitmap.createScaledBitmap(bitmap, viewWidth / 4, viewHeight / 4, true);
                    } catch (IllegalStateException ex) {

                    }
                    for (int i = 0; i < bitmapCount; i++) {
                        canvas.drawBitmap(scaledBitmap, i * scaledBitmap.getWidth(), 0, null);
                    }
                }
            }
        } catch (NullPointerException e) {

        }

    }

    public void setImageResource1(int drawableId, int bitmapCount, int centerNumber) {
        //get bitmap
        bitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        scaledBitmap = null;

        //set bitmap count
        this.bitmapCount = bitmapCount;

        //set center number
        this.centerNumber = centerNumber;

        postInvalidate();
    }
}

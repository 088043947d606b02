/*
 * Plays an animated GIF resource inside a custom view. The constructor reads the GifView_src
 * attribute from the layout and passes its resource id to setSrc, which decodes the raw resource
 * into gifMovie. onDraw then picks the frame from the time elapsed since the first draw and
 * redraws itself again and again.
 */
package zkq.wuzi.main;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class SelfGifView extends View{
	public Movie gifMovie;
	long lStartTime;//开始绘制的时间
	/**
	 * 当布局文件被载入的时候  此类的构造方法就会反射被调用
	 * @param context
	 * @param attrs
	 */
	public SelfGifView(Context context, AttributeSet attrs)
	{

		super(context, attrs);
		System.out.println("进入gif");
		// Only GifView_src is handled; if it is absent or its id is 0, gifMovie stays null and
		// onDraw draws nothing.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GifView);
		int taCount = ta.getIndexCount();
		System.out.println("taCount="+taCount);
		for (int i = 0; i < taCount; i++)
		{
			int attr = ta.getIndex(i);
			switch (attr)
			{
			case R.styleable.GifView_src:
				int id = ta.getResourceId(attr, 0);
				System.out.println("id="+id);
				if (id != 0)
				{
					setSrc(id);
				}
				break;
			default:
				break;
			}
		}
		ta.recycle();
		
	}

	public void setSrc(int srcID)
	{
		InputStream is = getResources().openRawResource(srcID);
		gifMovie = Movie.decodeStream(is);
		try {
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		long now = SystemClock.uptimeMillis();
		// The first draw fixes the time origin that all later frames are measured from.
		if (lStartTime == 0)
		{
			lStartTime = now;
		}
		
		if (gifMovie != null)
		{
			int dur = gifMovie.duration();
			// A duration of 0 would make the modulo below divide by zero, so 1000 ms is used
			// instead.
			if (dur == 0)
			{
				dur = 1000;
			}
			// Example: 2500 ms elapsed with a 1000 ms duration gives frame time 500.
			int relTime = (int) ((now -lStartTime) % dur);
			gifMovie.setTime(relTime);
			// The movie is centred horizontally, and its top sits 1.5 movie heights above the
			// view's middle: view height 800 and movie height 100 give y = 250.
			gifMovie.draw(canvas, (getWidth()/2-gifMovie.width()/2) , 
					getHeight()/2-gifMovie.height()-gifMovie.height()/2);
			// Asking for another draw at once keeps the animation running.
			invalidate();
	   }
	}
	
}

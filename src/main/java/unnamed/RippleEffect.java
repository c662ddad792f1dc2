/*
 * Declares the contract for an animated drawable effect. It covers setup with a callback and
 * layout node, geometry, colour and transform setters, playback control (start, pause, resume,
 * stop, reset), state queries, outline reporting and drawing to a Canvas. Implementations decide
 * call order and value ranges.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface RippleEffect {

	void setup(TypedHolder2 typedHolder, SetupCallback callback, LayoutNode layoutNode);

	void setRadius(float radius);

	void release();

	void setElevation(float elevation);

	void setCornerRadius(float cornerRadius);

	void setEnabled(boolean enabled);

	int getDirection();

	boolean setBounds(int left, int top, int right, int bottom);

	void setGravity(int gravity);

	void setColor(int color);

	void getOutline(Outline outline);

	void setDuration(int duration);

	int getColor();

	int getWidth();

	void start();

	int getHeight();

	void invalidate();

	int getMode();

	void setTransform(Matrix transform);

	float getScale();

	void resume();

	void setScale(float scale);

	void stop();

	void setAnimationStyle(int style);

	boolean isPressed();

	float getRotation();

	void reset();

	void pause();

	void setPivotX(float pivotX);

	void setAlpha(float alpha);

	boolean isVisible();

	void setPivotY(float pivotY);

	void setVisible(boolean visible);

	boolean isReady();

	void draw(Canvas canvas);

	boolean isAnimating();

	int getCurrentIndex();

}

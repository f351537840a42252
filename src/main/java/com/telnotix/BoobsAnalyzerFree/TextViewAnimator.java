package com.telnotix.BoobsAnalyzerFree;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextViewAnimator {

	Animation firstAnimation;
	public ArrayList<String> textItems = new ArrayList<String>();

	int fadeEffectDuration,delayDuration,displayFor;
	TextView blobText;
	
	/**
	 * Sets a TextView to Fade in and out of the text.  If you do not set a fade or delay duration they will use default values
	 * @param textV A TextView object to perform this animation on
	 * @param blobItems The list of strings to display
	 */
	public TextViewAnimator(TextView textV, List<String> blobItems, AnimationListener listener){
		this(textV,400, 750,1500,blobItems,listener);
	}
	

	/**
	 * 
	 * @param textView A TextView object to perform this animation on
	 * @param fade The number of millisecs to use in the fade effect
	 * @param delay The number of millisecs to use in the delay effect
	 * @param displayDuration The number of millisecs to display each text
	 * @param collection The list of strings to display
	 */
	public TextViewAnimator(TextView textView,int fade, int delay,int displayDuration, List<String> collection,AnimationListener listener){
		blobText = textView;
		textItems = new ArrayList<String>(collection);
		
		fadeEffectDuration = fade;
		delayDuration = delay;
		displayFor = displayDuration;
		
		// Throws IndexOutOfBoundsException when the list is empty, because item 0 is shown
		// straight away.
		textView.setText(textItems.get(0));
		InnitializeAnimation(listener);
	}
	
	public void startAnimation(){

		blobText.setText(textItems.get(0));
		blobText.startAnimation(firstAnimation);
	}
	
	class TextViewAnimationListener implements AnimationListener{

		TextView textView = null;
		String text = null;
		Animation nextAnimationToStart = null;
		TextViewAnimationListener(TextView textV, String displayText,Animation thenStart){
			textView = textV;
			text = displayText;
			nextAnimationToStart = thenStart;
		}
		@Override
		public void onAnimationEnd(Animation animation) {

			if (nextAnimationToStart != null){
				textView.startAnimation(nextAnimationToStart);
			}

		}

		@Override
		public void onAnimationRepeat(Animation animation) {
			

		}

		@Override
		public void onAnimationStart(Animation animation) {
			
			// Only FadeIn carries text, so the text changes while the view is fully transparent.
			if (text != null){
				textView.setText(text);	
			}
		}
	}
	class TextViewAnimation extends AlphaAnimation{

		public TextViewAnimation(float from, float to,long milliSecs,TextView blobTextView, String displayText, TextViewAnimation nextTextViewAnimation) {
			super(from, to);
			setDuration(milliSecs);
			setAnimationListener(new TextViewAnimationListener(blobTextView,displayText,nextTextViewAnimation));
		}
	}
	class FadeOut extends TextViewAnimation{

		public FadeOut(long milliSecs,TextView blobTextView, TextViewAnimation nextTextViewAnimation) {
			super(1, 0,milliSecs, blobTextView, null, nextTextViewAnimation);

		}
	}
	
	class FadeIn extends TextViewAnimation{

		public FadeIn(long milliSecs,TextView blobTextView, String displayText, TextViewAnimation nextTextViewAnimation) {
			super(0, 1, milliSecs, blobTextView, displayText, nextTextViewAnimation);

		}
	}
	
	class DelayWhileVisible extends TextViewAnimation{

		public DelayWhileVisible(long milliSecs,TextView blobTextView, TextViewAnimation nextTextViewAnimation) {
			super(1, 1,milliSecs, blobTextView, null, nextTextViewAnimation);

		}
	}
	
	class DelayWhileHidden extends TextViewAnimation{

		public DelayWhileHidden(long milliSecs,TextView blobTextView, TextViewAnimation nextTextViewAnimation) {
			super(0, 0,milliSecs, blobTextView, null, nextTextViewAnimation);

		}
	}
	
	private void InnitializeAnimation(AnimationListener delayListener){
		
		TextViewAnimation nextAnimationToStart = null;

		// Builds the chain backwards from the last item to item 1, so each link can be given the
		// one after it. Item 0 is not in the loop; firstAnimation shows it.
		for (int i = textItems.size() - 1 ;i > 0; i--){

			TextViewAnimation d = new DelayWhileVisible(displayFor,blobText,nextAnimationToStart);
			// Only the first hold built, which belongs to the last item, gets the caller's
			// listener. It replaces the chain listener, whose next animation is null here anyway.
			if (delayListener != null){
				d.setAnimationListener(delayListener);
				delayListener = null;
			}
			TextViewAnimation fin = new FadeIn(fadeEffectDuration,blobText,textItems.get(i), d);
			TextViewAnimation dwh = new DelayWhileHidden(delayDuration,blobText,fin);
			
			// Each item runs fade out, hidden pause, fade in, then hold. With the defaults that is
			// 400+750+400+1500 = 3050 ms.
			nextAnimationToStart = new FadeOut(fadeEffectDuration, blobText,dwh);
		}
		
		// Item 0 is held 750 ms longer than the others: 2250 ms with the defaults.
		firstAnimation = new DelayWhileVisible(displayFor + 750,blobText,nextAnimationToStart);
		// Only reached when there is a single item, so the loop handed the listener to nothing.
		if (delayListener != null){
			firstAnimation.setAnimationListener(delayListener);
		}
	}
}

/*
 * Robolectric tests that drive the splash and main screen through their views and read results
 * from the clipboard, the latest toast and the latest dialog. start() builds the splash, advances
 * the main looper 2000 ms so its delayed launch fires, and then builds MainActivity from the
 * intent the splash started. generate() sets a field's text, clicks a button and returns the
 * clipboard's first item, so each generator test checks its output through the clipboard.
 */
package com.mycompany.xmjuhuawen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.EditText;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the splash, as the launcher does, and the MainActivity that it opens. */
	private MainActivity start() {
		star splash = Robolectric.buildActivity(star.class).setup().get();
		// The 2000 ms matches the delay pinned in splashOpensMainActivityAfterTwoSeconds; with
		// less time the splash has started nothing yet, so there is no intent to build
		// MainActivity from.
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
	}

	/** Types text into the field, clicks the button and returns the clipboard's text. */
	private String generate(MainActivity main, int field, int button, String text) {
		((EditText) main.findViewById(field)).setText(text);
		main.findViewById(button).performClick();
		ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		// This assumes the click put a clip on the clipboard; with no clip, the chained calls
		// throw and the test fails.
		return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
	}

	@Test
	public void splashOpensMainActivityAfterTwoSeconds() {
		star splash = Robolectric.buildActivity(star.class).create().get();
		// Idling 1999 ms and then 1 more pins the launch to exactly 2000 ms: nothing is started
		// one millisecond early.
		ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// A second splash is destroyed before its delay ends, and idling past the delay shows that
		// it then starts no activity.
		ActivityController<star> left = Robolectric.buildActivity(star.class).create();
		left.destroy();
		ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(left.get()).getNextStartedActivity());
	}

	@Test
	public void juhuaFollowsEachCharWithTheFixedChars() {
		MainActivity main = start();
		// With "ab", each input character is followed by the same five-character suffix, so the
		// output is ten characters long.
		assertEquals("a\u06e3\u06d6\u0e34\u06e3b\u06e3\u06d6\u0e34\u06e3",
				generate(main, R.id.mainEditText_juhua, R.id.buttonjuhua, "ab"));
		assertEquals("生成的菊花文已保存到剪切板", ShadowToast.getTextOfLatestToast());
		// Empty input gives empty clipboard text but still shows a toast, which is why the count
		// is 2 after two clicks.
		assertEquals("", generate(main, R.id.mainEditText_juhua, R.id.buttonjuhua, ""));
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void cuantianRepeatsTheTemplateWithEachChar() {
		MainActivity main = start();
		String one = generate(main, R.id.mainEditText_cuantian, R.id.buttoncuantianwen, "x");
		assertEquals('x', one.charAt(0));
		assertEquals(-1, one.indexOf('\u0e0c'));
		// For "xy", the output is the one-character result followed by "y" and that result minus
		// its leading "x". The template is repeated once per character, each time behind that
		// character.
		assertEquals(one + "y" + one.substring(1),
				generate(main, R.id.mainEditText_cuantian, R.id.buttoncuantianwen, "xy"));
		assertEquals("生成的窜天文已保存到剪切板", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shuoshuoWrapsTheTextWithARandomUin() {
		Matcher m = Pattern.compile("\\{uin:(\\d+),nick:abc\\}")
				.matcher(generate(start(), R.id.mainEditText_qq, R.id.shuoshuo, "abc"));
		// matches() needs the whole clipboard text in this form, with the nick echoing the input
		// exactly and the uin made only of digits.
		assertTrue(m.matches());
		long uin = Long.parseLong(m.group(1));
		assertTrue(uin >= 25 && uin <= 100000024);
		assertEquals("以生成文字,粘贴到空间说说发出去即可成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAsksBeforeClosing() {
		MainActivity main = start();
		// onKeyDown returns true for back, which consumes the key instead of closing the activity
		// at once.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("温馨提示", shadowOf(dialog).getTitle());
		// The positive button only dismisses the dialog, while the negative button finishes the
		// activity.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
		// Any other key gets false, so the activity does not consume it.
		assertFalse(main.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}
}

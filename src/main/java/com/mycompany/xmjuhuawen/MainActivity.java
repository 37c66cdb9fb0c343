/*
 * Turns text typed into three input fields into decorated strings and puts each result on the
 * system clipboard. onCreate binds the views and fetches the clipboard service, then gives each of
 * the three buttons its own click listener. Each listener reads its own field, builds the output,
 * shows a toast and replaces the primary clip. The back key is intercepted to show a dialog whose
 * buttons either dismiss it or finish the activity. The listeners use fields assigned in onCreate,
 * so they only work after it has run.
 */
package com.mycompany.xmjuhuawen;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends Activity {

	private EditText cuantian;
	private Button cuantianwen;
	ClipboardManager clipboard;
	private Button juhua;
	private EditText juhuawen;
	private Button kongjianshuoshuo;
	private EditText qq;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		ADRTLogCatReader.onContext(this,"com.aide.ui");		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		juhuawen = this.findViewById(R.id.mainEditText_juhua);
		juhua = this.findViewById(R.id.buttonjuhua);
		cuantian = this.findViewById(R.id.mainEditText_cuantian);
		cuantianwen = this.findViewById(R.id.buttoncuantianwen);
		qq = this.findViewById(R.id.mainEditText_qq);

		kongjianshuoshuo = this.findViewById(R.id.shuoshuo);

		// Kept in a field because all three click listeners write their results through this one
		// manager.
		clipboard = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);

		cuantianwen.setOnClickListener(new CuantianWenClickListener());
		juhua.setOnClickListener(new JuhuaClickListener());
		kongjianshuoshuo.setOnClickListener(new ShuoshuoClickListener());

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//捕获返回键监听事件
		// Only the back key is consumed here; returning true skips the default finish, so the
		// activity is left only through the dialog's negative button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("温馨提示");
			builder.setMessage("更多应用欢迎加入交流群\n群号码100000001\n作者扣扣10000002\n演示商城www.shop.example\n一级域名www.site.example正在备案中，请关注哦！\n是否退出软件？");
			builder.setIcon(R.drawable.mi);
			builder.setPositiveButton("再玩一下", new DismissDialogListener());
			builder.setNegativeButton("残忍离去", new ExitAppListener());
			builder.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	class DismissDialogListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}

	class ExitAppListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Finishes the activity, not just the dialog, which is how the back-key path actually
			// exits.
			MainActivity.this.finish();
		}

	}

	class CuantianWenClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// An empty field gives zero iterations, so an empty string is still copied and the
			// toast still appears.
			char[] buf = cuantian.getText().toString().toCharArray();
			StringBuffer sb = new StringBuffer("");
			for (int i = 0; i < buf.length; i++) {
				// A fresh template per input character: its leading character is a placeholder
				// swapped below, and the rest is a fixed tail appended after each character.
				String tmp = "\u0e0c\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e39\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47\u0e47";
				// The placeholder occurs only at the start of the template, so each input
				// character contributes one copy of itself followed by the unchanged tail.
				tmp = tmp.replace('\u0e0c', buf[i]);
				sb.append(tmp);
			}
			Toast.makeText(MainActivity.this, "生成的窜天文已保存到剪切板", Toast.LENGTH_LONG).show();
			// The label is only a description; the copied content is the buffer's text.
			ClipData clip = ClipData.newPlainText("text", sb);
			clipboard.setPrimaryClip(clip);
		}
	}

	class JuhuaClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			char[] buf = juhuawen.getText().toString().toCharArray();
			StringBuffer sb = new StringBuffer("");
			for (int i = 0; i < buf.length; i++) {
				String template = "=\u06e3\u06d6\u0e34\u06e3";
				// For input "ab" this yields 'a' plus the four fixed characters, then 'b' plus the
				// same four; an input '=' simply reproduces the template.
				template = template.replace('=', buf[i]);
				sb.append(template);
			}
			Toast.makeText(MainActivity.this, "生成的菊花文已保存到剪切板", Toast.LENGTH_LONG).show();
			ClipData clip = ClipData.newPlainText("text", sb);
			clipboard.setPrimaryClip(clip);
		}
	}

	class ShuoshuoClickListener implements View.OnClickListener {

		// builds {uin:<random number>,nick:<entered text>}
		@Override
		public void onClick(View v) {
			String buf = qq.getText().toString();
			// Math.random() lies in [0,1), so the cast gives 0 to 99999999 and num falls between
			// 25 and 100000024, with a new value drawn on every click.
			int num = 25 + (int) (Math.random() * 100000000);
			// The entered text is inserted as-is, with no quoting or escaping.
			String yeluo = new StringBuffer().append("{uin:").append(num).append(",").append("nick:")
					.append(buf).append("}").toString();
			Toast.makeText(MainActivity.this, "以生成文字,粘贴到空间说说发出去即可成功！", Toast.LENGTH_LONG).show();
			ClipData clip = ClipData.newPlainText("text", yeluo);
			clipboard.setPrimaryClip(clip);
		}
	}
}

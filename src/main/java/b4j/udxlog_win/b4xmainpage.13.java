/*
 * Handles the input events of a JavaFX page with a time field, a locator field and two list-backed
 * fields, vomBerg and zumBerg. The two list fields refilter their list views on each change
 * through servicemodul._executelistview_1, using starter._liste_berge, and then refresh the status
 * through loc_service._setlocstatus. Focus handlers record each list's state in _hidemap and call
 * _checkworked when a field loses focus, unless _checkworked_run is set. Two ResumableSub classes
 * run multi-step flows as integer state machines: one lists and prunes SysLog files, the other
 * applies a list selection. Each flow suspends at WaitFor or Sleep and is re-entered later through
 * resume.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.ListViewWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import javafx.scene.image.Image;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public Common __c = null;
	public B4XViewWrapper.XUI _xui = null;
	public JFX _fx = null;
	public Timer _timer1 = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zeit = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_vomberg = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_locator_in = null;
	public TextInputControlWrapper.TextFieldWrapper _lbl_zumberg = null;
	public ListViewWrapper _listview_vberg = null;
	public ListViewWrapper _listview_zberg = null;
	/**
	 * Passed as the GMA flag to _executelistview_1; it becomes true once the "-> weitere ... von
	 * GMA?" entry is clicked and is not reset in this page.
	 */
	public boolean _gma_jn_select = false;
	/**
	 * Keys LVvb and LVzb hold 2 while the matching field has focus or after a list pick, and 1
	 * after the field loses focus.
	 */
	public Map _hidemap = null;
	/**
	 * Caret position read before the list is refiltered, so it can be restored after the text
	 * grows.
	 */
	public int _poscursorvom = 0;
	public int _poscursorzum = 0;
	/**
	 * Only read here, as a guard that skips _checkworked when it is set.
	 */
	public boolean _checkworked_run = false;
	public main _main = null;
	public servicemodul _servicemodul = null;
	public loc_service _loc_service = null;
	public starter _starter = null;

	// Locator-Eingabe immer in Großbuchstaben, Cursor ans Ende
	public String _lbl_locator_in_textchanged(String oldText, String newText) throws Exception {
		// Deletions are left untouched so the caret stays where the user deleted; only growth is
		// uppercased and moves the caret to the end.
		if (newText.length() > oldText.length()) {
			_lbl_locator_in.setText(newText.toUpperCase());
			_lbl_locator_in.SetSelection(_lbl_locator_in.getText().length(), _lbl_locator_in.getText().length());
		}
		// Runs on every change, including deletions.
		_loc_check();
		loc_service._setlocstatus();
		return "";
	}

	public String _lbl_log_vom_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
		_countgearbeitet_new("vomBerg", main._loc._localize("txt_lbl_log_vom"));
		return "";
	}

	public String _lbl_log_zum_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
		Common.LogImpl("64784129", "lbl_log zum click", 0);
		_countgearbeitet_new("zumBerg", main._loc._localize("txt_lbl_log_zum"));
		Common.LogImpl("64784131", "lbl_log zum click.....fertig", 0);
		return "";
	}

	public void _lbl_sysdatein_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
		// The page method returns as soon as the flow reaches its first WaitFor; the rest runs
		// when the file list arrives.
		new ResumableSub_lbl_SysDatein_MouseClicked(this, eventData).resume(ba, null);
	}

	// Listet die SysLog-Dateien, bietet das Löschen aller außer den fünf neuesten an
	public static class ResumableSub_lbl_SysDatein_MouseClicked extends BA.ResumableSub {
		b4xmainpage parent;
		NodeWrapper.MouseEventWrapper _eventdata;

		public ResumableSub_lbl_SysDatein_MouseClicked(b4xmainpage parent, NodeWrapper.MouseEventWrapper eventData) {
			this.parent = parent;
			_eventdata = eventData;
		}

		/**
		 * These are fields rather than locals because their values must survive each suspension of
		 * resume.
		 */
		List _filesfilter = null;
		long _filesize = 0L;
		StringBuilderWrapper _sb = null;
		boolean _success = false;
		List _files = null;
		int _i = 0;
		String _filename = "";
		boolean _exit_for = false;
		int _z = 0;
		int _ret = 0;
		int _c = 0;
		/**
		 * Step and limit pairs for the three loops: the collect loop, the to-delete loop and the
		 * to-keep loop.
		 */
		int step8;
		int limit8;
		int step19;
		int limit19;
		int step29;
		int limit29;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			// Each case sets the next state; continue dispatches it at once, and return suspends
			// until the awaited event calls resume again.
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						_filesfilter = new List();
						_filesfilter.Initialize();
						_filesize = 0L;
						_sb = new StringBuilderWrapper();
						_sb.Initialize();
						// Resumes at state 43, which takes the success flag from result[0] and the
						// file list from result[1].
						Common.WaitFor("complete", ba, this, File.ListFilesAsync(ba, starter._pfad_syslog));
						state = 43;
						return;
					case 1:
						state = 42;
						if (_success) {
							state = 3;
							continue;
						}
						state = 41;
						continue;
					case 3:
						state = 4;
						continue;
					case 4:
						state = 11;
						step8 = 1;
						// An empty folder gives a limit of -1, so the loop body never runs.
						limit8 = _files.getSize() - 1;
						_i = 0;
						state = 44;
						continue;
					case 6:
						state = 7;
						_filename = BA.ObjectToString(_files.Get(_i));
						continue;
					case 7:
						state = 10;
						// Only names with this prefix are collected and sized; all other files are
						// ignored.
						if (_filename.startsWith("UDXLog_Loggin_20")) {
							state = 9;
						}
						continue;
					case 9:
						state = 10;
						_filesfilter.Add(_filename);
						_filesize = _filesize + File.Size(starter._pfad_syslog, _filename);
						continue;
					case 10:
						state = 45;
						continue;
					case 11:
						state = 39;
						// With five or fewer matching files, nothing is shown and the flow ends.
						if (_filesfilter.getSize() > 5) {
							state = 13;
						}
						continue;
					case 13:
						state = 14;
						// The ascending sort places the entries to be kept at the end of the list.
						_filesfilter.SortCaseInsensitive(true);
						_exit_for = false;
						_sb.Append("zu l\u00f6schende Files:").Append("\n");
						continue;
					case 14:
						state = 26;
						step19 = 1;
						// Indices 0 to size-6 form the deletion part, which is all but the last
						// five; for example, 8 files list indices 0 to 2 as deleted.
						limit19 = _filesfilter.getSize() - 6;
						_i = 0;
						state = 46;
						continue;
					case 16:
						state = 17;
						_sb.Append("" + Common.SmartStringFormatter("", Integer.valueOf(_i + 1)) + ": "
								+ Common.SmartStringFormatter("", _filesfilter.Get(_i)) + "").Append("\n");
						continue;
					case 17:
						state = 20;
						// Caps the listing: at index 9, if more deletable entries follow, an
						// ellipsis is added and the loop ends. With 20 files, the list stops after
						// 10 lines; with 15 files the limit is 9, so all 10 lines appear without
						// an ellipsis.
						if (_i > 8 && _i < _filesfilter.getSize() - 6) {
							state = 19;
						}
						continue;
					case 19:
						state = 20;
						_sb.Append("......").Append("\n");
						_exit_for = true;
						continue;
					case 20:
						state = 25;
						if (_exit_for) {
							state = 22;
						}
						continue;
					case 22:
						state = 25;
						// Jumps straight past the loop, skipping the increment in state 47.
						state = 26;
						continue;
					case 25:
						state = 47;
						continue;
					case 26:
						state = 27;
						_sb.Append("\n");
						_sb.Append("behalten werden:").Append("\n");
						continue;
					case 27:
						state = 30;
						step29 = 1;
						limit29 = _filesfilter.getSize() - 1;
						// Starts at size-5 and runs to the last index, so exactly five names
						// appear under the kept heading; with 8 files these are indices 3 to 7.
						_z = _filesfilter.getSize() - 5;
						state = 48;
						continue;
					case 29:
						state = 49;
						_sb.Append("" + Common.SmartStringFormatter("", Integer.valueOf(_z + 1)) + ": "
								+ Common.SmartStringFormatter("", _filesfilter.Get(_z)) + "").Append("\n");
						continue;
					case 30:
						state = 31;
						// Three buttons produce three result codes; the result is stored in _ret
						// at state 50 before the dispatch in state 31.
						B4XViewWrapper.XUI.Msgbox2Async(ba, _sb.ToString(), "SysLog Files", "L\u00f6schen", "Abbrechen",
								"Pfad \u00f6ffnen", (Image) Common.Null);
						Common.WaitFor("msgbox_result", ba, this, null);
						state = 50;
						return;
					case 31:
						state = 38;
						// -1 = Positiv, -3 = Abbrechen, -2 = Negativ
						switch (BA.switchObjectToInt(_ret, -1, -3, -2)) {
							case 0:
								state = 33;
								continue;
							case 1:
								state = 35;
								continue;
							case 2:
								state = 37;
								continue;
							default:
								continue;
						}
					case 33:
						state = 38;
						Common.LogImpl("6524333", "Positiv = L\u00f6schen", 0);
						// Receives the whole sorted filtered list; the returned count goes into
						// the toast, and the file check is then run again.
						_c = parent._del_sysdatein(_filesfilter);
						starter._toast._show("" + Common.SmartStringFormatter("", Integer.valueOf(_c)) + " SysFiles gel\u00f6scht");
						parent._check_sys_files();
						continue;
					case 35:
						state = 38;
						Common.LogImpl("6524338", "Cancel = abbrechen", 0);
						continue;
					case 37:
						state = 38;
						Common.LogImpl("6524340", "Negativ = Pfad", 0);
						// Opens the SysLog folder itself through its URI instead of a single file.
						parent._fx.ShowExternalDocument(File.GetUri(starter._pfad_syslog, ""));
						continue;
					case 38:
						state = 39;
						continue;
					case 39:
						state = 42;
						continue;
					case 41:
						state = 42;
						// A failed listing is only logged, and no dialog appears.
						Common.LogImpl("6524346", "Fehler beim List der SysFile Datein", 0);
						continue;
					case 42:
						state = -1;
						continue;
					case 43:
						state = 1;
						_success = (Boolean) result[0];
						_files = (List) result[1];
						continue;
					case 44:
						state = 11;
						// Generic for-loop test; with step 1 it runs while _i is at most the
						// limit, then falls through to state 11.
						if (step8 > 0 && _i <= limit8 || step8 < 0 && _i >= limit8) {
							state = 6;
						}
						continue;
					case 45:
						state = 44;
						_i = 0 + _i + step8;
						continue;
					case 46:
						state = 26;
						if (step19 > 0 && _i <= limit19 || step19 < 0 && _i >= limit19) {
							state = 16;
						}
						continue;
					case 47:
						state = 46;
						_i = 0 + _i + step19;
						continue;
					case 48:
						state = 30;
						if (step29 > 0 && _z <= limit29 || step29 < 0 && _z >= limit29) {
							state = 29;
						}
						continue;
					case 49:
						state = 48;
						_z = 0 + _z + step29;
						continue;
					case 50:
						state = 31;
						_ret = (Integer) result[0];
						continue;
					default:
						continue;
				}
			}
		}
	}

	public String _lbl_vomberg_focuschanged(boolean hasFocus) throws Exception {
		if (hasFocus) {
			_hidemap.Put("LVvb", 2);
			Common.LogImpl("61835012", "vom Berg, Focus", 0);
		} else {
			_hidemap.Put("LVvb", 1);
			Common.LogImpl("61835015", "vom Berg, NO Focus", 0);
			// The caller name is passed so _checkworked can tell which handler triggered it.
			if (!_checkworked_run) {
				_checkworked("lbl_vomBerg_FocusChanged");
			}
		}
		return "";
	}

	public String _lbl_vomberg_textchanged(String oldText, String newText) throws Exception {
		Common.LogImpl("61769473", "lbl_vomBerg Cange", 0);
		// Captured before the list is refilled, because the later steps may move the caret.
		_poscursorvom = _lbl_vomberg.getSelectionStart();
		// nur bei Eingabe eines einzelnen Zeichens Referenzen prüfen
		if (newText.length() > oldText.length() && newText.length() - oldText.length() <= 1) {
			servicemodul._chk_refs(newText, oldText, _lbl_vomberg);
		}
		// Refilters on every change, deletions included, using the current GMA flag.
		servicemodul._executelistview_1(_lbl_vomberg.getText(), starter._liste_berge, _listview_vberg, _gma_jn_select, false);
		if (newText.length() > oldText.length()) {
			// Restores the caret only when text was added.
			_lbl_vomberg.SetSelection(_poscursorvom, _poscursorvom);
		}
		loc_service._setlocstatus();
		// Empty text hides the list instead of resizing it.
		if (_lbl_vomberg.getText().length() > 0) {
			servicemodul._setsize_listview(_listview_vberg);
		} else {
			_listview_vberg.setVisible(false);
		}
		return "";
	}

	public String _lbl_zeit_focuschanged(boolean hasFocus) throws Exception {
		Common.LogImpl("61507329", "lbl_Zeit_FocusChanged", 0);
		// Runs on both gaining and losing focus, always checking with red as the colour.
		_test_zeit((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(), JFX.Colors.Red));
		return "";
	}

	// Zeiteingabe formatieren (hh:mm), ab 4 Zeichen prüfen
	public String _lbl_zeit_textchanged(String oldText, String newText) throws Exception {
		if (newText.length() > oldText.length()) {
			// Maps text length to case numbers: length 1 is case 0, length 2 is case 1, lengths 4
			// to 9 are cases 2 to 7, and length 3 falls to default.
			switch (BA.switchObjectToInt(newText.length(), 1, 2, 4, 5, 6, 7, 8, 9)) {
				case 0:
					// A first digit above 2 cannot start a valid hour, so "5" becomes "05:".
					if (Double.parseDouble(newText) > 2.0) {
						_lbl_zeit.setText("0" + newText + ":");
					}
					break;
				case 1:
					// substring(1) on a two-character text is its second character; "12" becomes
					// "12:", while "1:" is left unchanged.
					if (!_lbl_zeit.getText().substring(1).equals(":")) {
						_lbl_zeit.setText(newText + ":");
					}
					break;
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					_test_zeit((JFX.PaintWrapper) AbsObjectWrapper.ConvertToWrapper(new JFX.PaintWrapper(),
							JFX.Colors.RGB(255, 102, 102)));
					break;
				default:
					break;
			}
			// After any growth the caret goes to the end, including after an inserted colon or
			// zero.
			_lbl_zeit.SetSelection(_lbl_zeit.getText().length(), _lbl_zeit.getText().length());
		}
		return "";
	}

	public String _lbl_zumberg_focuschanged(boolean hasFocus) throws Exception {
		if (hasFocus) {
			// Same focus bookkeeping as vomBerg, without the log lines.
			_hidemap.Put("LVzb", 2);
		} else {
			_hidemap.Put("LVzb", 1);
			if (!_checkworked_run) {
				_checkworked("lbl_zumBerg_FocusChanged");
			}
		}
		return "";
	}

	public String _lbl_zumberg_textchanged(String oldText, String newText) throws Exception {
		Common.LogImpl("62031617", "lbl_zumBerg Cange", 0);
		_poscursorzum = _lbl_zumberg.getSelectionStart();
		// nur bei Eingabe eines einzelnen Zeichens Referenzen prüfen
		if (newText.length() > oldText.length() && newText.length() - oldText.length() <= 1) {
			servicemodul._chk_refs(newText, oldText, _lbl_zumberg);
		}
		servicemodul._executelistview_1(_lbl_zumberg.getText(), starter._liste_berge, _listview_zberg, _gma_jn_select, false);
		if (_lbl_zumberg.getText().length() > 0) {
			servicemodul._setsize_listview(_listview_zberg);
		} else {
			_listview_zberg.setVisible(false);
		}
		// Triggers _loc_set only on growth, with more than five characters and a slash, for
		// example when typing reaches "abc/de".
		if (_lbl_zumberg.getText().length() > 5 && _lbl_zumberg.getText().contains("/") && newText.length() > oldText.length()) {
			_loc_set();
		}
		// In this field the status refresh runs after _loc_set, so the status reflects the locator
		// it sets.
		loc_service._setlocstatus();
		if (newText.length() > oldText.length()) {
			_lbl_zumberg.SetSelection(_poscursorzum, _poscursorzum);
		}
		return "";
	}

	public void _listview_vberg_click() throws Exception {
		// Each click starts a new flow object, and the method returns when the flow first suspends
		// at Sleep.
		new ResumableSub_ListView_vBerg_Click(this).resume(ba, null);
	}

	public static class ResumableSub_ListView_vBerg_Click extends BA.ResumableSub {
		b4xmainpage parent;

		public ResumableSub_ListView_vBerg_Click(b4xmainpage parent) {
			this.parent = parent;
		}

		String _selectedvalue = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;
					case 0:
						state = 1;
						Common.LogImpl("61966081", "ListView_vBerg_Click", 0);
						_selectedvalue = BA.ObjectToString(parent._listview_vberg.getSelectedItem());
						continue;
					case 1:
						state = 14;
						// The "more from GMA" entry is not a value; it switches the GMA flag on
						// and refills the list with GMA entries.
						if (_selectedvalue.startsWith("-> weitere ") && _selectedvalue.endsWith(" von GMA?")) {
							state = 3;
							continue;
						}
						// Separator lines do nothing when clicked.
						if (_selectedvalue.startsWith("----")) {
							state = 5;
							continue;
						}
						state = 7;
						continue;
					case 3:
						// weitere Einträge von GMA anzeigen
						state = 14;
						parent._gma_jn_select = true;
						Common.LogImpl("61966086", "GMA JN: " + Common.SmartStringFormatter("",
								Boolean.valueOf(parent._gma_jn_select)) + " in ListView_vBerg_Click", 0);
						servicemodul._executelistview_1(parent._lbl_vomberg.getText(), starter._liste_berge,
								parent._listview_vberg, true, false);
						servicemodul._setsize_listview(parent._listview_vberg);
						continue;
					case 5:
						state = 14;
						continue;
					case 7:
						state = 8;
						parent._lbl_vomberg.setText(_selectedvalue);
						// Sleep(0) lets the events queued by setText run first; the flow then
						// resumes at state 15, which hides the list, and state 8 runs the check
						// afterwards.
						Common.Sleep(ba, this, 0);
						state = 15;
						return;
					case 8:
						state = 13;
						if (!parent._checkworked_run) {
							state = 10;
						}
						continue;
					case 10:
						state = 13;
						parent._checkworked("ListView_vBerg_Click");
						continue;
					case 13:
						state = 14;
						continue;
					case 14:
						state = -1;
						continue;
					case 15:
						state = 8;
						parent._listview_vberg.setVisible(false);
						parent._hidemap.Put("LVvb", 2);
						continue;
					default:
						continue;
				}
			}
		}
	}

	// Timer anhalten, solange die Liste den Fokus hat
	public String _listview_vberg_focuschanged(boolean hasFocus) throws Exception {
		if (hasFocus) {
			_timer1.setEnabled(false);
		} else {
			_timer1.setEnabled(true);
		}
		return "";
	}

	public String _listview_vberg_mouseclicked(NodeWrapper.MouseEventWrapper eventData) throws Exception {
		Common.LogImpl("61900545", "ListView_vBerg_ItemClick", 0);
		// Consuming the event stops it from reaching parent nodes before the click flow starts.
		eventData.Consume();
		_listview_vberg_click();
		return "";
	}

	public void _listview_zberg_click() throws Exception {
		// The zBerg list click starts its own resumable flow, and this method returns when that
		// flow first suspends.
		new ResumableSub_ListView_zBerg_Click(this).resume(ba, null);
	}
}

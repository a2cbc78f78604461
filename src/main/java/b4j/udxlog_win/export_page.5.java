package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.ButtonWrapper;
import anywheresoftware.b4j.objects.CheckboxWrapper;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import anywheresoftware.b4j.objects.TextInputControlWrapper;
import anywheresoftware.b4j.objects.WebViewWrapper;

public class export_page extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper.XUI _xui = null;
	public ButtonWrapper _btn_export_phat = null;
    public LabelWrapper _lbl_export_phat = null;
    public CheckboxWrapper _chk_usefilter = null;
	public TextInputControlWrapper.TextFieldWrapper _cd_cbr_contestname = null;
	public WebViewWrapper _cd_cbr_wv = null;
    public main _main = null;
    public servicemodul _servicemodul = null;
    public starter _starter = null;

    //Info-Text Cabrillo
    public String _cd_cbr_btn_info_click() throws Exception {
		Object pagetext = null;
		String szer = "";
		String hao = "";
		String fhr = "";
		List r = new List();
		r.Initialize();
		
		String[] ge = new String[]{(main._loc._localize("txt_cbr_hlp_1")),""};
		r.Add(ge);
		String[] doch = new String[]{(main._loc._localize("txt_cbr_hlp_2")),"-"};
		r.Add(doch);
		String[] sch = new String[]{(main._loc._localize("txt_cbr_hlp_3")),"-"};
		r.Add(sch);
		String[] ms = new String[]{(main._loc._localize("txt_cbr_hlp_4")),""};
		r.Add(ms);
		String[] im = new String[]{(main._loc._localize("txt_cbr_hlp_5")),"-"};
		r.Add(im);
		String[] sf = new String[]{(main._loc._localize("txt_cbr_hlp_6")),""};
		r.Add(sf);
		String[] fz = new String[]{(main._loc._localize("txt_cbr_hlp_7")),""};
		r.Add(fz);
		String[] fv = new String[]{(main._loc._localize("txt_cbr_hlp_8")),"-"};
		r.Add(fv);
		String[] frs = new String[]{(main._loc._localize("txt_cbr_hlp_9")),"-"};
		r.Add(frs);
        String[] fs = new String[]{(main._loc._localize("txt_cbr_hlp_10")),"-"};
		r.Add(fs);
		String[] vr = new String[]{"",""};
		r.Add(vr);
		String[] fisc = new String[]{(main._loc._localize("txt_cbr_hlp_13")),""};
		r.Add(fisc);
		String[] zpk = new String[]{(main._loc._localize("txt_cbr_hlp_14")),""};
		r.Add(zpk);
        String[] e = new String[]{"",""};
		r.Add(e);
		String rn_btn = "";
		
		pagetext = servicemodul._list_to_html(r, ((String)(szer+(main._loc._localize("txt_cbr_lbl")))+" "+(main._loc._localize("txt_menue_4"))));
		String style =
				"\t   <style>\n"+
				"\t\t\t/* Style f\u00fcr die Fu\u00dfzeile */\n"+
				"\t\t\t.footer {\n"+
				"\t\t\t\tposition: fixed;\n"+
				"\t\t\t\tbottom: 0;\n"+
				"\t\t\t\tleft: 0;\n"+
				"\t\t\t\twidth: 100%;\n"+
				"\t\t\t\tbackground-color: #333;\n"+
				"\t\t\t\tcolor: white;\n"+
				"\t\t\t\ttext-align: center;\n"+
				"\t\t\t\tpadding: 10px;\n"+
				"\t\t\t}\n"+
				"\n"+
				"\t\t\t/* Beispielinhalt */\n"+
				"\t\t\t.content {\n"+
				"\t\t\t\theight: 2000px; /* Nur um Scrollen zu simulieren */\n"+
				"\t\t\t\tpadding: 20px;\n"+
				"\t\t\t}\n"+
				""+
				"    </style>\n"+
				"";
		          
		pagetext = ((String)(pagetext)).replace("</body>", "<div class=\"footer\">"+"\n"+""+"\t\t"+(BA.ObjectToString(Common.SmartStringFormatter(rn_btn,(main._loc._localize("txt_cbr_hlp_17")))))+""+"\n"+"  "+"</div>"+"\n"+"</body>");
		pagetext = ((String)(pagetext)).replace("</head>", style+"\n"+""+"</head>");
        Common.LogImpl("695158324",BA.ObjectToString(pagetext),-16776961);
        _cd_cbr_wv.LoadHtml((String)(pagetext));
        _cd_cbr_wv.setVisible(__c.True);
		return "";
    }
    //Ereignis Auswahl geändert
	public String _cd_cbr_contest_selectedindexchanged(int Index,Object Value) throws Exception {
		if ((_cd_cbr_contestname.getText()).equals("")) {
			 switch (BA.switchObjectToInt(Value,("HSW"))) {
			case 0: 
				_cd_cbr_contestname.setText(BA.ObjectToString("HSW"));
				 break;
			 default:
				 _cd_cbr_contestname.setText(BA.ObjectToString(""));
				 break;
			}
		};
		return "";
	}
    //Ereignis Contestname verlassen
	public String _cd_cbr_contestname_focuschanged(boolean HasFocus) throws Exception {
		if (__c.Not(HasFocus)) {
			//Fokus verloren
			if (_cd_cbr_contestname.getText().length() > 75) {
				//zu lang
				_xui.MsgboxAsync(ba,"Contestname darf lt. Cabrillo Spezifikation max. 75 Zeichen lang sein!!","zu Lang!");
				};
			};
		return "";
	}
	
	
	public String _cd_cbr_wv_mouseclicked(NodeWrapper.MouseEventWrapper EventData) throws Exception {
		_cd_cbr_wv.setVisible(false);
		return "";
    }
    //Verfügbarkeit der Filter-Checkbox anpassen
	public String _checkfiltervisible() throws Exception {
		if (__c.Not(_starter._varfilter /*String*/ .equals(""))) {
			_chk_usefilter.setVisible(true);
			};
		return "";
    }
	//Exportpfad-Button und -Label ein-/ausblenden
	public String _chk_export_nosave_checkedchange(boolean Checked) throws Exception {
		if (Checked == true ) {
			_btn_export_phat.setVisible(false);
			_lbl_export_phat.setVisible(false);
	}else {
			_btn_export_phat.setVisible(true);
			_lbl_export_phat.setVisible(true);
		}
		
	return "";
    }
    //Prüfe CONTEST REF !!!!!
	public boolean _chkcontgmaref (String G) throws Exception {
		
		if (__c.Regex.IsMatch("[A-Za-z]{1,3}/[A-Za-z]{1,3}-\\d{3,4}",G.trim())) {
           	return true;
        }else{
            
            return false;
			}
		}
}

package ixronex;

import android.util.Log;

import com.konylabs.android.KonyApplication;
import com.konylabs.android.KonyMain;
import com.konylabs.libintf.Library;
import com.konylabs.vm.Function;
import com.konylabs.vm.LuaError;
import com.konylabs.vm.LuaNil;
import com.konylabs.vm.LuaTable;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationLib implements Library {
	
    private static String labelE = "";
    private static String labelA;
    private static String labelC;
    private static String labelD;
    private static String labelB;
    private static String labelF; 
    
    static {
        AutomationLib.labelA = "";
        AutomationLib.labelC = "";
        AutomationLib.labelD = "";
        AutomationLib.labelB = "";
        AutomationLib.labelF = "";
        AutomationLib.labelA = StringDecoder.decode(AutomationLib.labelA, '\u00af', '\u0003');
        AutomationLib.labelB = StringDecoder.decode(AutomationLib.labelB, ']', '\u00b8', '\0');
        AutomationLib.labelC = StringDecoder.decode(AutomationLib.labelC, '\u00de', '\u0001');
        AutomationLib.labelD = StringDecoder.decode(AutomationLib.labelD, '\u00d0', '\u00cd', '\u0002');
        AutomationLib.labelE = StringDecoder.decode(AutomationLib.labelE, '\u00da', '\u00ef', '\u0001');
        AutomationLib.labelF = StringDecoder.decode(AutomationLib.labelF, 'k', '\u0003');
    }
    public static final String[] methodNames = { StringDecoder.decode("", 'M', '\u0004'), StringDecoder.decode("", 'K', '\u0003'), StringDecoder.decode("", '\u0005', '\u0001'), StringDecoder.decode("", 'h', '\u0002'), StringDecoder.decode("", '\u0092', '\u0001') };
    
    private static Automation reporter = null;

	public AutomationLib() {
		reporter = KonyApplication.b041C041C041CМ041C041C041C041C();
	}
	
	public static Automation getReporter(){
		return reporter;
	}

    @Override
    public Object[] execute(int methodId, Object[] args) {
    	KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u00d7', '\u0004'), StringDecoder.decode("", '\u008f', '\0') + AutomationLib.methodNames[methodId]);

    	switch (methodId) {
	    	case 0:
	    		if (args.length == 1 && args[0] != LuaNil.nil && args[0] instanceof Double) {
	    			TableUtils.setSelected(((Double)args[0]).intValue());
	    			KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u00e7', '\u00d7', '\u0002'), StringDecoder.decode("", 'L', '\0') + AutomationLib.methodNames[methodId]);
	    		} else {
	    			KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '<', '\u00d2', '\u0002'), StringDecoder.decode("", '\u0096', '\u0005') + AutomationLib.methodNames[methodId] + StringDecoder.decode("", '\u00ef', '\u0086', '\0'));
	    			throw new LuaError(202, StringDecoder.decode("", '\u00b6', '\u0004'), StringDecoder.decode("", '\u00a0', '\u0012', '\0'));
	    		}
	    		break;
	    	case 1:
	    		if (args.length == 0) {
	    			LogHelper.log(null);
	    			KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u0012', '\u0002'), StringDecoder.decode("", 'z', '\u009c', '\u0002') + AutomationLib.methodNames[methodId] + StringDecoder.decode("", '[', '\u0004'));
	    		} else if (args.length == 1 && args[0] != LuaNil.nil && args[0] instanceof LuaTable) {
	    			LogHelper.log(TableUtils.toStringArray(args[0]));
	    			KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u008b', '\u0001'), StringDecoder.decode("", '\u00c4', '9', '\u0002') + AutomationLib.methodNames[methodId] + StringDecoder.decode("", '\u001d', '\u00c8', '\u0001'));
	    		} else {
	    			KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u0097', '\u00d1', '\u0001'), StringDecoder.decode("", 'J', '\0') + AutomationLib.methodNames[methodId] + StringDecoder.decode("", 'z', '\u009b', '\0'));
	    			throw new LuaError(202, StringDecoder.decode("", '|', '\u0003'), StringDecoder.decode("", '\u00c1', '\u0002'));
	    		}
	    		break;
	    	case 2:
	    		// With a running session and an open socket the event goes out as JSON; otherwise it is handed to the user's reporter
	    		if (Automation.getState() == Automation.State.RUNNING && reporter.getSocket() != null && reporter.getSocket().isOpen()) {
	    			KonyMain.b041BЛЛ041BЛ041B041BЛ().post(new Runnable(){
						@Override
						public void run() {
							Object[] reportArgs = new Object[args.length - 1];
							System.arraycopy(args, 1, reportArgs, 0, args.length - 1);
							
							JSONObject jasmineStage = new JSONObject();
							JSONObject result = new JSONObject();
							try {
								jasmineStage.put("jasmineStage", args[0]);
								if (!args[0].equals("jasmineStarted") && !args[0].equals("jasmineDone")) {
									jasmineStage.put("metadata", reportArgs[0].toString());
								} 
								if (args[0].equals("specDone")) {
									JSONObject status = new JSONObject();
									status.put("messageType", "jasmineResult");
									
									JSONObject report = new JSONObject();
									report.put("result", ((LuaTable)reportArgs[0]).getTable("status"));
									status.put("messageData", report);
									
									getReporter().getSocket().send(status.toString());
								}
								result.put("messageType", "jasmineEvent");
								result.put("messageData", jasmineStage);
								result.put("UUID", UUID.randomUUID().toString());
	
								Log.d("Automation Thread", result.toString());
								getReporter().getSocket().send(result.toString());
								if (args[0].equals("jasmineDone")) {
	    							KonyMain.getActivityContext().finish();
	    							System.exit(0);
								}
								KonyApplication.bМММ041C041C041C041C041C().log(1, "JSAutomationLib", " EXIT automation.report");
							} catch (JSONException e) {
								KonyApplication.bМММ041C041C041C041C041C().log(1, "JSAutomationLib", " EXIT automation.report via json exception");
								e.printStackTrace();
							}
						}
	    			});
	    		} else {
	    			if(args[0].equals(StringDecoder.decode("", '\u00ad', '\u00a1', '\0'))) {
						KonyApplication.b041C041C041CМ041C041C041C041C().handleMessage((String)args[1]);
	    			} else {
		    			KonyMain.b041BЛЛ041BЛ041B041BЛ().post(new Runnable() {
		    				@Override
		    				public void run() {
		    					try {
		    					Object[] reportArgs = new Object[args.length - 1];
		    					System.arraycopy(args, 1, reportArgs, 0, args.length - 1);
		    					Function func = KonyMain.bЛЛЛ041BЛ041B041BЛ().b0415Е04150415Е0415Е0415("userReporter." + (String) args[0]);
		    					
		    					func.b041AКК041A041AК041A041A(func.getJSCallback(), reportArgs, 0L);
		    					} catch(Exception e) {
		    						e.printStackTrace();
		    					}
		    				}
		    			});
	    			}
	    			
	    		}
	    		break;
	    	case 3:
	    		Automation.Server server = reporter.getServer();
	    		if (server != null) {
	    			server.stop();
	    		}
	    		break;
	    	case 4:
	    		if (args.length == 1 && args[0] != LuaNil.nil && args[0] instanceof LuaTable) {
	    			final String[] obj = TableUtils.toStringArray(args[0]);
	    			final int index = TableUtils.findIndex(obj);
	    			
	    			if (index == -1) {
	    				ReportSender.send(obj);
	    			} else {
	    				ReportSender.send(TableUtils.toStringArray(TableUtils.getTables(obj, index)[0]));
	    			}
	    		}
	    		break;
	    	default:
	    		break;
    	}
    	
        return null;
    }

    @Override
    public String[] getMethods() {
        return AutomationLib.methodNames;
    }

    @Override
    public String getNameSpace() {
        return StringDecoder.decode("", '\u0084', 'H', '\u0003');
    }
}

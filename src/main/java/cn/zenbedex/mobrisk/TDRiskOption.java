/*
 * Mutable holder for the risk SDK start-up settings. Each field has one getter and one setter with
 * no checks, so any value, null included, is stored as given and read back unchanged. Fields never
 * set read as 0, false or null.
 */
package cn.zenbedex.mobrisk;

/**
 * The options the risk SDK is started with (RiskSdkInitializer.initialize); zero and empty values
 * count as unset.
 */
public class TDRiskOption {
    /**
     * Typed Object, so the callback need not implement any SDK interface.
     * CallbackInvocationHandler in this package forwards calls to such an object by method name
     * and argument count.
     */
    private Object callback;
    private String partnerCode;
    /**
     * Expected to hold one of the TDRisk country codes such as cn or sg; nothing here checks it.
     */
    private String country;
    private String appKey;
    private String appName;
    private String clientKey;
    private String customProcessName;
    private String channel;
    private String collectLevel;
    private String env;
    /**
     * Plain ints with no unit or range enforced here; each reads 0 until set.
     */
    private int httpTimeOut;
    private int blackBoxMaxSize;
    private int waitTime;
    /**
     * Each flag reads false until its setter is called with true.
     */
    private boolean forceTLSVersion;
    private boolean debugger;
    private boolean runningTasks;
    private boolean installPackageList;
    private boolean gps;
    private boolean readPhone;
    private boolean sensor;
    private boolean alwaysDemotion;

    /**
     * No synchronization guards these fields; a value set on one thread has no visibility
     * guarantee on another.
     */
    public Object getCallback() { return callback; }
    public void setCallback(Object callback) { this.callback = callback; }
    public String getPartnerCode() { return partnerCode; }
    public void setPartnerCode(String partnerCode) { this.partnerCode = partnerCode; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getClientKey() { return clientKey; }
    public void setClientKey(String clientKey) { this.clientKey = clientKey; }
    public String getCustomProcessName() { return customProcessName; }
    public void setCustomProcessName(String customProcessName) { this.customProcessName = customProcessName; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getCollectLevel() { return collectLevel; }
    public void setCollectLevel(String collectLevel) { this.collectLevel = collectLevel; }
    public String getEnv() { return env; }
    public void setEnv(String env) { this.env = env; }
    public int getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(int httpTimeOut) { this.httpTimeOut = httpTimeOut; }
    public int getBlackBoxMaxSize() { return blackBoxMaxSize; }
    public void setBlackBoxMaxSize(int blackBoxMaxSize) { this.blackBoxMaxSize = blackBoxMaxSize; }
    public int getWaitTime() { return waitTime; }
    public void setWaitTime(int waitTime) { this.waitTime = waitTime; }
    /**
     * Boolean accessors are named getX rather than isX, and the GPS pair is getGPS and setGPS;
     * code that looks them up by name must use these exact spellings.
     */
    public boolean getForceTLSVersion() { return forceTLSVersion; }
    public void setForceTLSVersion(boolean forceTLSVersion) { this.forceTLSVersion = forceTLSVersion; }
    public boolean getDebugger() { return debugger; }
    public void setDebugger(boolean debugger) { this.debugger = debugger; }
    public boolean getRunningTasks() { return runningTasks; }
    public void setRunningTasks(boolean runningTasks) { this.runningTasks = runningTasks; }
    public boolean getInstallPackageList() { return installPackageList; }
    public void setInstallPackageList(boolean installPackageList) { this.installPackageList = installPackageList; }
    public boolean getGPS() { return gps; }
    public void setGPS(boolean gps) { this.gps = gps; }
    public boolean getReadPhone() { return readPhone; }
    public void setReadPhone(boolean readPhone) { this.readPhone = readPhone; }
    public boolean getSensor() { return sensor; }
    public void setSensor(boolean sensor) { this.sensor = sensor; }
    public boolean getAlwaysDemotion() { return alwaysDemotion; }
    public void setAlwaysDemotion(boolean alwaysDemotion) { this.alwaysDemotion = alwaysDemotion; }
}

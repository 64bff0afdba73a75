package cn.zenbedex.android.core.oaid;

/**
 * Settings shared by the id providers; the providers in this build read none.
 */
public class ProviderConfig {
}

// Stand-in for the vivo ad SDK's privacy controller (com.vivo.mobilead.model.VCustomController), subclassed by the app.
package com.vivo.mobilead.model;

public abstract class VCustomController {
}

package app.logevents;

/** Which text model ran: bundled with the app (thick) or from Play services (thin). */
public enum ModelType {
    TYPE_THIN, TYPE_THICK
}

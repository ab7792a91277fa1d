package repository

/** The goods and live-room client is HomeModel. */
typealias DuoService = model.HomeModel

package app.archive

/** A keyword hit of the archive under the name the matches screen uses: the same class as [archive.MessageRecord]. */
typealias ArchiveEntry = archive.MessageRecord

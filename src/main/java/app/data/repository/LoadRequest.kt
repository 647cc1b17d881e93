/*
 * Adapts reference-holder arguments to the repository's load call and passes the other arguments
 * through unchanged.
 */
package app.data.repository

import app.data.model.Options
import app.data.model.Request
import app.data.model.SinkModel
import app.data.model.Source
import app.data.model.TargetModel
import kotlin.jvm.internal.Ref

/**
 * Each holder's element must already be a Source, TargetModel or SinkModel as matched here, or the
 * cast throws before load runs.
 */
suspend fun AppRepository.loadRequest(
    sourceRef: Ref.ObjectRef<*>,
    targetRef: Ref.ObjectRef<*>,
    request: Request,
    postProcess: Any?,
    sinkRef: Ref.ObjectRef<*>,
    options: Options
) = load(
    sourceRef.element as Source,
    targetRef.element as TargetModel,
    request,
    postProcess,
    sinkRef.element as SinkModel,
    options
)

// Stand-in for a relocated coroutine library's upstream flow that the filtered flow collects.
package relations

interface ChatRelationResolver : flow.Controller
